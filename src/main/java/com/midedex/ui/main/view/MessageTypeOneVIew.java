/*
 * Builds a problem message card: it inflates its layout, binds its views by annotation, fills the
 * header from the problem JSON and lists the replies from the reply JSON in a list that does not
 * scroll by itself. The constructor does all the work; the caller takes the finished view field
 * and adds it to its own layout.
 */
package com.midedex.ui.main.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.response.MessageProbleResponse;
import com.midedex.response.ReplyListResponse;
import com.midedex.ui.R;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A problem message: mainSourceDate is the problem as a JSON object (MessageProbleResponse: who
 * reported it and its text), detailSourceDate the replies to it as a JSON array of
 * ReplyListResponse, listed below it.
 */
public class MessageTypeOneVIew {
    public View view;
    @BindView(R.id.user_avatar)
    ImageView user_avatar;
    @BindView(R.id.user_name)
    TextView user_name;
    @BindView(R.id.problem_message)
    TextView problem_message;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public MessageTypeOneVIew(final Activity activity, String mainSourceDate, String detailSourceDate) {
        view = View.inflate(activity, R.layout.w_message_type_one, null);
        // Binding must come before any use of the annotated fields, which stay null until then.
        ButterKnife.bind(this, view);
        Gson gson = new Gson();
        MessageProbleResponse problem = gson.fromJson(mainSourceDate, MessageProbleResponse.class);
        // Gson returns null for null or empty input, so the header is then left blank instead of
        // failing.
        if (problem != null) {
            // The photo value is appended to the shared user photos base URL.
            ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + problem.getPhoto(), user_avatar, R.drawable.default_icon);
            user_name.setText(problem.getUserName());
            problem_message.setText(problem.getProblemText());
        }
        // The TypeToken keeps the element type, so the array parses to ReplyListResponse objects
        // rather than generic maps.
        List<ReplyListResponse> replies = gson.fromJson(detailSourceDate, new TypeToken<List<ReplyListResponse>>() {
        }.getType());
        recyclerView.setLayoutManager(LayoutManagerUtils.getLinearLayoutManager(activity));
        // With nested scrolling off, the list moves with the outer scrolling page instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // A null reply list becomes an empty one, so the adapter always gets a list.
        recyclerView.setAdapter(new BaseRecyclerAdapter<ReplyListResponse>(activity, replies != null ? replies : new ArrayList<ReplyListResponse>()) {
            @Override
            public ViewHolderItme<ReplyListResponse> setItme(int viewType) {
                return new ViewHolderItme<ReplyListResponse>() {
                    // Each holder keeps its whole row and looks up the child views again on every
                    // bind.
                    View row;

                    @Override
                    public void bindViews(View container) {
                        row = container;
                    }

                    @Override
                    public int getContentViewId() {
                        return R.layout.activity_subproble_user;
                    }

                    @Override
                    public void handleData(ReplyListResponse reply, int position, int count) {
                        // Reply rows use the same avatar, name and message ids as the header,
                        // filled with the replier's photo, name and action text.
                        ImageUtils.loadImageCircle(activity, HttpUrlUtils.loadUserPhotosUrl + reply.getPhoto(), (ImageView) row.findViewById(R.id.user_avatar), R.drawable.default_icon);
                        ((TextView) row.findViewById(R.id.user_name)).setText(reply.getUserName());
                        ((TextView) row.findViewById(R.id.problem_message)).setText(reply.getActionText());
                    }
                };
            }
        });
    }
}
