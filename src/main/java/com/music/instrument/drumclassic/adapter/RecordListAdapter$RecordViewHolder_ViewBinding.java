/*
 * Fills the seven views of a record row: the play, mp3, rename and delete icons, the name text,
 * and two plain container views, viewPlay and viewEdit, which are fetched without a type cast.
 * Each lookup is required, so a missing view fails binding. unbind nulls all seven fields and
 * clears the target, so calling it a second time throws IllegalStateException.
 */
package com.music.instrument.drumclassic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class RecordListAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private RecordListAdapter.RecordViewHolder target;

  public RecordListAdapter$RecordViewHolder_ViewBinding(RecordListAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
    target.imvMp3 = Utils.findRequiredViewAsType(source, R.id.imvMp3, "field 'imvMp3'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.viewPlay = Utils.findRequiredView(source, R.id.viewPlay, "field 'viewPlay'");
    target.viewEdit = Utils.findRequiredView(source, R.id.viewEdit, "field 'viewEdit'");
    target.imvRename = Utils.findRequiredViewAsType(source, R.id.imvRename, "field 'imvRename'", ImageView.class);
    target.imvDelete = Utils.findRequiredViewAsType(source, R.id.imvDelete, "field 'imvDelete'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordListAdapter.RecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlay = null;
    target.imvMp3 = null;
    target.tvFileName = null;
    target.viewPlay = null;
    target.viewEdit = null;
    target.imvRename = null;
    target.imvDelete = null;
  }
}
