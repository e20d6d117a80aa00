/*
 * Shows task notes in a RecyclerView inside an inflated layout, with one ItemItem holder per note.
 * Tapping a row's delete button or the row itself reports the note through SeleNoteItemInterface
 * with a code. setData, refreshData and refreshDelData add, update or remove notes in the
 * adapter's data and then refresh it.
 */
package com.midedex.ui.main.view;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.scrollerLayoutManager.FullyLinearLayoutManager;
import com.midedex.response.TaskNoteList;
import com.midedex.ui.R;
import com.midedex.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskNoteListView {
    public View view;
    RecyclerView mRecyclerView;
    private BaseRecyclerAdapter<TaskNoteList> mAdater;
    private SeleNoteItemInterface seleNoteItemInterface;
    private ArrayList<TaskNoteList> lists = new ArrayList<>();
    public TaskNoteListView(FragmentActivity activity, List<TaskNoteList> noteLists, SeleNoteItemInterface seleNoteItemInterface) {
        lists.addAll(noteLists);
        view = View.inflate(activity, R.layout.task_time_announcement, null);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, with a weight of 1.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2, 1));
        ButterKnife.bind(view);
        this.seleNoteItemInterface = seleNoteItemInterface;
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(activity);
        mRecyclerView.setLayoutManager(manager);
        // Built over an empty list, then filled from the constructor's copy of the notes.
        mAdater = new BaseRecyclerAdapter<TaskNoteList>(activity, new ArrayList<>()) {
            @Override
            public ViewHolderItme<TaskNoteList> setItme(int viewType) {
                // ItemItem is an inner class, so each row can reach seleNoteItemInterface.
                return new ItemItem();
            }
        };
        mAdater.setData(lists);
        mRecyclerView.setAdapter(mAdater);
    }

    public void setData(List<TaskNoteList> noteLists) {
        mAdater.setData(noteLists);
    }

    public void setData(TaskNoteList note){
        mAdater.add(note);
    }

    /**
     * 刷新单独的一个item
     * @param mList
     */
    public void refreshData(TaskNoteList mList){
        // With no rows, nothing is changed and no refresh happens.
        if (mAdater.getCount() != 0){
            Iterator<TaskNoteList> iterator = mAdater.getData().iterator();
            while (iterator.hasNext()) {
                TaskNoteList nList = iterator.next();
                // All three checks run on each entry, in this order. For an entry with ID "-1" and
                // text "hi", and mList with ID "42" and text "hi", the second check sets the ID to
                // "42", and the third then matches and copies the text.
                if (nList.getTaskNoteID().equals("-2")){
                    iterator.remove();
                }
                if (nList.getNoteText().equals(mList.getNoteText()) && nList.getTaskNoteID().equals("-1")){
                    nList.setTaskNoteID(mList.getTaskNoteID());
                }
                if (nList.getTaskNoteID().equals(mList.getTaskNoteID())) {
                    nList.setNoteText(mList.getNoteText());
                }
            }
            mAdater.notifyDataSetChanged();
        }
    }

    /**
     * 删除单个的item
     * @param TaskNoteId
     */
    public void refreshDelData(String TaskNoteId){
        // Removes every entry with the given ID. Using iterator.remove avoids a
        // ConcurrentModificationException during the loop.
        Iterator<TaskNoteList> iterator = mAdater.getData().iterator();
        while (iterator.hasNext()){
            if (iterator.next().getTaskNoteID().equals(TaskNoteId)){
                iterator.remove();
            }
        }
        mAdater.notifyDataSetChanged();
    }
    public class ItemItem extends ViewHolderItme<TaskNoteList> {

        @BindView(R.id.task_note_msg)
        TextView task_note_msg;
        @BindView(R.id.tv_delete)
        TextView tv_delete;

        @BindView(R.id.note_item_layout)
        RelativeLayout note_item_layout;

        @BindView(R.id.swl_note)
        SwipeMenuLayout swlNote;

        @Override
        public int getContentViewId() {
            return R.layout.task_note_item;
        }

        @Override
        public void handleData(TaskNoteList data, int position, int countSize) {
            task_note_msg.setText(data.getNoteText());

            tv_delete.setOnClickListener(v->{
                // Closes the swipe menu before reporting the tap. Code 1 is the delete button,
                // code 2 the row.
                swlNote.smoothClose();
                seleNoteItemInterface.seleItem(data, 1);
            });

            note_item_layout.setOnClickListener(v ->{
                seleNoteItemInterface.seleItem(data, 2);
            });
        }
    }

    public interface SeleNoteItemInterface{
        /**
         * po is 1 when the delete button was tapped and 2 when the row itself was tapped.
         */
        void seleItem(TaskNoteList mList, int po);
    }
}
