package android.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through it, the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.veldero.idollove.DataBinderMapperImpl());
    }
}
