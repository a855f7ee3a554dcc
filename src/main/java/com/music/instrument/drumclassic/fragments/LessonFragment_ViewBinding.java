/*
 * Finds the RecyclerView with id rcvRecordList in the inflated layout and stores it in
 * LessonFragment's field, throwing if the view is absent or of another type. unbind clears that
 * field and throws if it is called a second time.
 */
package com.music.instrument.drumclassic.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.music.instrument.drumclassic.R;

public class LessonFragment_ViewBinding implements Unbinder {
    private LessonFragment target;

    public LessonFragment_ViewBinding(LessonFragment target, View source) {
        this.target = target;

        target.rcvRecordList = Utils.findRequiredViewAsType(source, R.id.rcvRecordList, "field 'rcvRecordList'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        LessonFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvRecordList = null;
    }
}
