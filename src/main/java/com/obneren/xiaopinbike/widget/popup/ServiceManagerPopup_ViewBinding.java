/*
 * Links ServiceManagerPopup's ListView by ID and nulls it in unbind, which throws if it is called
 * a second time.
 */
package com.obneren.xiaopinbike.widget.popup;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obneren.xiaopinbike.R;

public class ServiceManagerPopup_ViewBinding implements Unbinder {
  private ServiceManagerPopup target;

  public ServiceManagerPopup_ViewBinding(ServiceManagerPopup target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    ServiceManagerPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
  }
}
