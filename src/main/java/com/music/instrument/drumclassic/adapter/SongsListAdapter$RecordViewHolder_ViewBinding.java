/*
 * Looks up the play icon, MP3 icon and file-name text of a song row by id and stores them in a
 * RecordViewHolder's fields, failing if any is missing. unbind later clears those fields.
 */
package com.music.instrument.drumclassic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class SongsListAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private SongsListAdapter.RecordViewHolder target;

  public SongsListAdapter$RecordViewHolder_ViewBinding(SongsListAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
    target.imvMp3 = Utils.findRequiredViewAsType(source, R.id.imvMp3, "field 'imvMp3'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
  }

  @Override
  public void unbind() {
    SongsListAdapter.RecordViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind is detected here and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlay = null;
    target.imvMp3 = null;
    target.tvFileName = null;
  }
}
