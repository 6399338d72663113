package android.databinding;

/**
 * The mapper DataBindingUtil uses: the app module's mapper and, through it, the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, so this class builds before the module's mapper does.
        addMapper("com.veldero.idollove");
    }
}
