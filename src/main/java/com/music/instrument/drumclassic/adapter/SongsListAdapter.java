/*
 * Shows a list of Song entries in a RecyclerView, one row per song with its name and a play
 * button. Tapping play posts a PlayRecordFileEvent on the app's event bus, carrying the song's
 * path as a File and the SONGS sound type. Playback is left to whatever subscribes to that event.
 * Rows are created from the item_songs layout, and each holder hides its MP3 icon once when it is
 * built.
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
import com.music.instrument.drumclassic.helper.enums.EnumTypeSound;
import com.music.instrument.drumclassic.helper.event.PlayRecordFileEvent;
import com.music.instrument.drumclassic.models.Song;

import java.io.File;
import java.util.ArrayList;

public class SongsListAdapter extends RecyclerView.Adapter<SongsListAdapter.RecordViewHolder> {

    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw a NullPointerException.
     */
    private ArrayList<Song> songs = new ArrayList<>();

    private Context mContext;

    public SongsListAdapter(ArrayList<Song> songs) {
        this.songs = songs;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_songs, parent, false);
        RecordViewHolder recordViewHolder = new RecordViewHolder(view);
        mContext = view.getContext();
        return recordViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder holder, int position) {
        // Out-of-range positions and null entries skip binding entirely, so such a row keeps
        // whatever text and click listener it last had.
        if (position >= 0 && position < songs.size()) {
            final Song song = songs.get(position);
            if (song != null) {
                holder.tvFileName.setText(song.getSongName());
                // The listener captures this position's song, and each rebind replaces it, so a
                // recycled row always plays the song it currently shows.
                holder.imvPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventBusUtils.getDefault().post(new PlayRecordFileEvent(new File(song.getPath()), EnumTypeSound.SONGS));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvMp3)
        ImageView imvMp3;
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.imvPlay)
        ImageView imvPlay;

        public RecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Visibility is never touched in onBindViewHolder, so the icon stays GONE for every
            // reuse of this holder.
            imvMp3.setVisibility(View.GONE);
        }

    }

}
