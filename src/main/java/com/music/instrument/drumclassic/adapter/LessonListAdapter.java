/*
 * Lists lesson audio files in a RecyclerView, one row per File, with the label taken from
 * Utils.getFileNameWithoutExtension. Tapping a row's play icon posts a PlayRecordFileEvent tagged
 * LESSON on the shared event bus; whichever subscriber handles it does the playing. The list
 * passed to the constructor is held by reference, so later changes the caller makes to it show
 * only after a notify call.
 */
package com.music.instrument.drumclassic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.EventBusUtils;
import com.music.instrument.drumclassic.helper.Utils;
import com.music.instrument.drumclassic.helper.enums.EnumTypeSound;
import com.music.instrument.drumclassic.helper.event.PlayRecordFileEvent;

import java.io.File;
import java.util.ArrayList;

public class LessonListAdapter extends RecyclerView.Adapter<LessonListAdapter.RecordViewHolder> {
    /**
     * Replaced by the constructor's argument; a null argument would make getItemCount throw a
     * NullPointerException.
     */
    private ArrayList<File> files = new ArrayList<>();
    private Context mContext;

    public LessonListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lessons, parent, false);
        RecordViewHolder holder = new RecordViewHolder(itemView);
        mContext = itemView.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder holder, final int position) {
        // Guards against positions outside the list, so an out-of-range request leaves the row
        // untouched instead of throwing.
        if (position < 0 || position >= files.size()) return;
        final File recordFile = files.get(position);
        // Null entries are skipped rather than failing on getName.
        if (recordFile == null) return;
        holder.tvFileName.setText(Utils.getFileNameWithoutExtension(recordFile.getName()));
        // A new listener is set on every bind, so a recycled row always posts the file it
        // currently shows.
        holder.imvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.getDefault().post(new PlayRecordFileEvent(recordFile, EnumTypeSound.LESSON));
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvPlay)
        ImageView imvPlay;
        @BindView(R.id.imvMp3)
        ImageView imvMp3;
        @BindView(R.id.tvFileName)
        TextView tvFileName;

        public RecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The mp3 icon is hidden once, when the row is created, for every lesson row.
            imvMp3.setVisibility(View.GONE);
        }
    }

}
