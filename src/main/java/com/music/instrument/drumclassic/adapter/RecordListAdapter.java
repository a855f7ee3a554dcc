/*
 * Lists recorded files. Each row can post a PlayRecordFileEvent tagged RECORD from its play icon
 * and a GenerateRecordFileEvent from its mp3 icon. showOption sets a shared flag and rebinds every
 * row, so each row swaps its viewPlay group for its viewEdit group, which holds the rename and
 * delete icons. Both of those open dialogs built on the Context captured in onCreateViewHolder.
 * Confirming either one changes the file on disk and the backing list, then notifies the affected
 * rows.
 */
package com.music.instrument.drumclassic.adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.music.instrument.drumclassic.R;
import com.music.instrument.drumclassic.helper.EventBusUtils;
import com.music.instrument.drumclassic.helper.enums.EnumTypeSound;
import com.music.instrument.drumclassic.helper.event.GenerateRecordFileEvent;
import com.music.instrument.drumclassic.helper.event.PlayRecordFileEvent;

import java.io.File;
import java.util.ArrayList;

public class RecordListAdapter extends RecyclerView.Adapter<RecordListAdapter.RecordViewHolder> {
    private ArrayList<File> files = new ArrayList<>();
    /**
     * Taken from the most recently inflated row. The rename and delete dialogs and the rename
     * folder depend on it, and it is set as soon as any row exists, which is before a row can be
     * clicked.
     */
    private Context mContext;
    /**
     * Starts false, so rows first show the play group and hide the edit group.
     */
    private boolean isShowOption = false;

    public RecordListAdapter(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_file, parent, false);
        RecordViewHolder holder = new RecordViewHolder(itemView);
        mContext = itemView.getContext();
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecordViewHolder holder, final int position) {
        if (position < 0 || position >= files.size()) return;
        final File recordFile = files.get(position);
        if (recordFile == null) return;
        // Shows the full file name, extension included, which is also the text the rename dialog
        // starts from.
        holder.tvFileName.setText(recordFile.getName());
        holder.imvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.getDefault().post(new PlayRecordFileEvent(recordFile, EnumTypeSound.RECORD));
            }
        });
        holder.imvMp3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.getDefault().post(new GenerateRecordFileEvent(recordFile, EnumTypeSound.RECORD));
            }
        });

        // Both groups are set on every bind because a recycled holder may still show the other
        // mode.
        holder.viewPlay.setVisibility(isShowOption?View.GONE:View.VISIBLE);
        holder.viewEdit.setVisibility(isShowOption?View.VISIBLE:View.GONE);

        holder.imvRename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final EditText input = new EditText(mContext);
                input.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
                alertDialogBuilder.setView(input);
                input.setText(recordFile.getName());
                input.setTextColor(Color.WHITE);
                alertDialogBuilder.setTitle("Enter a new name");
                alertDialogBuilder
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // The renamed file always goes into filesDir/record under the
                                // typed name; for example, typing drums.wav gives
                                // filesDir/record/drums.wav.
                                File dir = new File(mContext.getFilesDir(), "record");
                                File newF = new File(dir, String.valueOf(input.getText()));
                                // A name already taken keeps the other recording, and the list
                                // entry and the row change only when the rename succeeds.
                                if (!newF.exists() && recordFile.renameTo(newF)) {
                                    // The list has to hold the new File, because later plays,
                                    // renames and deletes read the entry from there.
                                    files.set(position, newF);
                                    notifyItemChanged(position);
                                }
                            }
                        })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.gray_color_dialog);
                alertDialog.show();
                // Looks up the platform dialog title id by name at run time; 0 means it was not
                // found, and recoloring is then skipped. The lookup runs after show() because the
                // dialog's views exist only once it is shown.
                int titleId = alertDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
                if (titleId != 0) {
                    TextView textView = alertDialog.findViewById(titleId);
                    textView.setTextColor(Color.WHITE);
                }

            }
        });
        holder.imvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.AlertDialogStyle);
                builder.setTitle("Tabla");
                builder.setIcon(R.mipmap.ic_launcher);
                builder.setMessage("Do you want to delete this record?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        recordFile.delete();
                        // The entry is dropped from the list and its removal is animated through
                        // removeAt.
                        removeAt(position);

                    }
                })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                    }
                                });

                AlertDialog alertDialog = builder.create();
                alertDialog.getWindow().setBackgroundDrawableResource(R.color.gray_color_dialog);
                alertDialog.show();
                // Same title recoloring as the rename dialog, again done only after show() so the
                // title view exists.
                int titleId = alertDialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
                if (titleId != 0) {
                    TextView textView = alertDialog.findViewById(titleId);
                    textView.setTextColor(Color.WHITE);

                }
            }


        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Every visible row has to rebind to switch between the play and edit groups, so the whole
     * data set is marked changed.
     */
    public void showOption(boolean isShowOption) {
        this.isShowOption = isShowOption;
        notifyDataSetChanged();
    }

    /**
     * For example, removing index 2 from five files leaves four; notifyItemRemoved animates the
     * gap, and the range change rebinds the rows from index 2 onward, so their click handlers
     * capture their new positions, 2 and 3 instead of 3 and 4.
     */
    public void removeAt(int position) {
        files.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, files.size());
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imvPlay)
        ImageView imvPlay;
        @BindView(R.id.imvMp3)
        ImageView imvMp3;
        @BindView(R.id.tvFileName)
        TextView tvFileName;
        @BindView(R.id.viewPlay)
        View viewPlay;
        @BindView(R.id.viewEdit)
        View viewEdit;
        @BindView(R.id.imvRename)
        ImageView imvRename;
        @BindView(R.id.imvDelete)
        ImageView imvDelete;

        public RecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The mp3 icon is hidden once, when the row is created.
            imvMp3.setVisibility(View.GONE);
        }
    }

}
