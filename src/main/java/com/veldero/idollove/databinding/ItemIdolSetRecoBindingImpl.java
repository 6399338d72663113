/*
 * Concrete binding for item_idol_set_reco that maps a LinearLayout root and one TextView and
 * writes the name into that TextView. setName, or setVariable with id 38, stores the value, sets
 * dirty bit 0x1, notifies listeners and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under a lock and sets the text when either bit is
 * present. No observable fields are tracked, so onFieldChange always returns false.
 */
package com.veldero.idollove.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemIdolSetRecoBindingImpl extends ItemIdolSetRecoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // A null map means no view is located by id alone; mapBindings finds both views through their
    // binding tags.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  private long mDirtyFlags = -1L;

  public ItemIdolSetRecoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 is the root LinearLayout and 1 is the TextView that shows the name.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemIdolSetRecoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the pending flags with 0x2, which executeBindings handles the same way as a
        // setName change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38 is the id of the name variable; any other id makes setVariable return false.
    if (38 == variableId) {
      setName((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setName(@Nullable String Name) {
    this.mName = Name;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's name property before scheduling executeBindings.
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads mName after the flags were cleared, so a setName that runs during this pass both
    // updates the field and sets 0x1 again for another pass.
    String name = mName;
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs for 0x1 or 0x2, so after invalidateAll the current name is written again even if it
      // did not change.
      TextViewBindingAdapter.setText(this.mboundView1, name);
    }
  }
}
