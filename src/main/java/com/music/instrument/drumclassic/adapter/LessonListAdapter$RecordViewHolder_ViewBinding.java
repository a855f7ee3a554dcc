/*
 * Finds the lesson row's play icon, mp3 icon and file-name text inside the row view given to the
 * holder and stores them in the holder's fields. Each lookup is required, so a missing view or a
 * wrong type makes binding fail. unbind nulls the three fields and the target, so calling it a
 * second time throws IllegalStateException.
 */
package com.music.instrument.drumclassic.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class LessonListAdapter$RecordViewHolder_ViewBinding implements Unbinder {
  private LessonListAdapter.RecordViewHolder target;

  public LessonListAdapter$RecordViewHolder_ViewBinding(LessonListAdapter.RecordViewHolder target,
      View source) {
    this.target = target;

    target.imvPlay = Utils.findRequiredViewAsType(source, R.id.imvPlay, "field 'imvPlay'", ImageView.class);
    target.imvMp3 = Utils.findRequiredViewAsType(source, R.id.imvMp3, "field 'imvMp3'", ImageView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonListAdapter.RecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvPlay = null;
    target.imvMp3 = null;
    target.tvFileName = null;
  }
}
