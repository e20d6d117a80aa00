/*
 * Wraps a RecyclerView grid of photo entries, built in code and handed out as view. All three
 * constructors go through init, which puts an add cell first when the grid is editable, copies the
 * given photos after it and registers this object as the click listener. The entry list is shared
 * with the adapter, so setPhotoPath and setPhotoPaths change it and then notify the adapter. A tap
 * goes three ways: the add cell, a custom handler, or a full-screen viewer of the real photos.
 */
package com.midedex.ui.main.view;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.midedex.network.http.HttpUrlUtils;
import com.midedex.recyclerview.BaseRecyclerAdapter;
import com.midedex.recyclerview.ViewHolderItme;
import com.midedex.recyclerview.listener.OnRecyclerItemClickListener;
import com.midedex.response.PhotoPathResponse;
import com.midedex.ui.PictureSelectorBase;
import com.midedex.ui.R;
import com.midedex.ui.main.taskdetails.activity.ViewPagerPicActivity;
import com.midedex.utils.ImageUtils;
import com.midedex.utils.LayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of photos. In an editable grid the first entry is the "add" cell (an entry with a
 * selection type set, 0 or 1); tapping it opens the picture selector, whose result comes to the
 * activity under PictureConfig.CHOOSE_REQUEST (188). Tapping a photo goes to the onPhotoClick
 * set, or else opens the photos in ViewPagerPicActivity.
 */
public class PhotosListView implements OnRecyclerItemClickListener {

    /**
     * Lets the owner take over photo taps; while one is set, the viewer is not opened.
     */
    public interface onPhotoClick {
        void photoClick(PhotoPathResponse response);
    }

    /**
     * Told which side, before or after, the next pick is for, just before the selector opens.
     */
    public interface SelectionPhotoInterface {
        void choosePhotoType(int BeforeAfter);
    }

    public View view;
    /** The grid's entries, a copy of the list given; the adapter shows this list itself. */
    public List<PhotoPathResponse> lists = new ArrayList<>();
    public BaseRecyclerAdapter<PhotoPathResponse> mAdater;
    private Activity activity;
    private SelectionPhotoInterface selectionPhotoInterface;
    /**
     * Stays 1 for constructors that do not pass it; it also becomes the add cell's selection type.
     */
    private int beforeAfter = 1;
    private onPhotoClick photoClick;

    /** beforeAfter (0 before, 1 after) is reported to selectionPhotoInterface before each pick. */
    public PhotosListView(SelectionPhotoInterface selectionPhotoInterface, int beforeAfter, boolean editable, Activity activity, List<PhotoPathResponse> photos, int spanCount) {
        this.selectionPhotoInterface = selectionPhotoInterface;
        this.beforeAfter = beforeAfter;
        // beforeAfter is stored before init so the add cell gets the value passed in.
        init(editable, activity, photos, spanCount);
    }

    public PhotosListView(boolean editable, Activity activity, List<PhotoPathResponse> photos, int spanCount) {
        init(editable, activity, photos, spanCount);
    }

    /** A read-only grid of the comma-separated photo paths given. */
    public PhotosListView(Activity activity, String photos, int spanCount) {
        List<PhotoPathResponse> list = new ArrayList<>();
        // Null reads as an empty string and blank pieces are skipped, so "a.jpg,,b.jpg " gives two
        // entries, "a.jpg" and "b.jpg".
        for (String path : (photos == null ? "" : photos).split(",")) {
            if (!path.trim().isEmpty()) {
                PhotoPathResponse photo = new PhotoPathResponse();
                photo.setPhotoPath(path.trim());
                list.add(photo);
            }
        }
        // Built read-only, so there is no add cell and a tap can only view photos.
        init(false, activity, list, spanCount);
    }

    private void init(boolean editable, final Activity activity, List<PhotoPathResponse> photos, int spanCount) {
        this.activity = activity;
        if (editable) {
            PhotoPathResponse add = new PhotoPathResponse();
            // handleData and onItemClick treat any selection type other than -1 as the add cell.
            add.setSeletionType(beforeAfter);
            lists.add(add);
        }
        if (photos != null) {
            // Entries are copied into lists, so later changes to the caller's list do not reach
            // the grid.
            lists.addAll(photos);
        }
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        recyclerView.setLayoutManager(LayoutManagerUtils.getGridLayoutManager(activity, spanCount));
        recyclerView.setNestedScrollingEnabled(false);
        mAdater = new BaseRecyclerAdapter<PhotoPathResponse>(activity, lists) {
            @Override
            public ViewHolderItme<PhotoPathResponse> setItme(int viewType) {
                return new ViewHolderItme<PhotoPathResponse>() {
                    ImageView image;

                    @Override
                    public void bindViews(View container) {
                        image = (ImageView) container.findViewById(R.id.iv_image);
                        // The delete button of the shared item layout is always hidden in this
                        // grid.
                        container.findViewById(R.id.iv_delete).setVisibility(View.GONE);
                    }

                    @Override
                    public int getContentViewId() {
                        return R.layout.item_publish_picture;
                    }

                    @Override
                    public void handleData(PhotoPathResponse photo, int position, int count) {
                        // Any selection type other than -1 shows the add icon instead of loading a
                        // photo.
                        if (photo.getSeletionType() != -1) {
                            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            image.setImageResource(R.drawable.problem_icon);
                        } else {
                            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            // Photo paths are appended to the problems photos base URL.
                            ImageUtils.loadImage(activity, HttpUrlUtils.loadProblemsPhotosUrl + photo.getPhotoPath(), image, R.drawable.bj);
                        }
                    }
                };
            }
        };
        mAdater.setOnRecyclerItemClickListener(this);
        recyclerView.setAdapter(mAdater);
        view = recyclerView;
    }

    public void setPhotoClick(onPhotoClick photoClick) {
        this.photoClick = photoClick;
    }

    /** Adds one uploaded photo after the current entries. */
    public void setPhotoPath(String path) {
        PhotoPathResponse photo = new PhotoPathResponse();
        photo.setPhotoPath(path);
        lists.add(photo);
        // notifyDataSetChanged redraws the whole grid, add cell included.
        mAdater.notifyDataSetChanged();
    }

    /** Adds the photos after the current entries (callers clear lists and put the add cell first). */
    public void setPhotoPaths(List<PhotoPathResponse> photos) {
        // A null list throws here, since ArrayList.addAll does not accept null.
        lists.addAll(photos);
        mAdater.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        PhotoPathResponse item = lists.get(position);
        // For the add cell, the side is reported first and then the image-only selector opens; the
        // picked image returns to the activity's result callback, not to this class.
        if (item.getSeletionType() != -1) {
            if (selectionPhotoInterface != null) {
                selectionPhotoInterface.choosePhotoType(beforeAfter);
            }
            new PictureSelectorBase().pictureSelector(activity, PictureMimeType.ofImage(), PictureConfig.CHOOSE_REQUEST);
        } else if (photoClick != null) {
            photoClick.photoClick(item);
        } else {
            // Only real photos go to the viewer, so the index is taken in that filtered list: with
            // the add cell at 0 and photos at 1 and 2, tapping position 2 opens index 1.
            ArrayList<PhotoPathResponse> photos = new ArrayList<>();
            for (PhotoPathResponse photo : lists) {
                if (photo.getSeletionType() == -1) {
                    photos.add(photo);
                }
            }
            ViewPagerPicActivity.startActivity(activity, photos, photos.indexOf(item));
        }
    }
}
