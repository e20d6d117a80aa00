/*
 * Exercises the profile screens of a logged-in user: the Mine tab and header, and changing the
 * photo, nickname, password, and city with area. Each test logs in, reaches its screen through
 * real clicks and next(), fills fields with type, and checks both the toast and the matching row
 * in the server's users table, often also UserInfoManager's copy. Robolectric does not deliver a
 * child screen's result by itself, so the tests pass the child's result code and intent back to
 * the caller with receiveResult.
 */
package com.midedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.midedex.ui.MainActivity;
import com.midedex.ui.R;
import com.midedex.ui.main.SearchCityActivity;
import com.midedex.ui.main.activity.ModifyPwdActivity;
import com.midedex.ui.main.activity.ModifyUserNameActivity;
import com.midedex.ui.main.activity.PersonalDataActivity;
import com.midedex.ui.main.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Profile, photo, nickname, password, city and area. */
public class ProfileTest extends AppTest {

    @Test
    public void mineTabAndDrawerShowTheProfile() {
        MainActivity main = login("director1", "dir123");
        main.findViewById(R.id.rb_mine).performClick();
        // The tab switch posts the fragment change; idling the main looper puts the Mine
        // fragment's views in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        View mine = main.findViewById(R.id.fragment_layout);
        assertEquals("Zhao Ming", text(mine, R.id.name_text));
        // The user-type text is looked up in the whole window, not only the fragment; it joins the
        // area name, a middle dot and the type name for type code 500.
        assertEquals("Beijing South depot·" + UserInfoManager.getUsetTypeName(500, main), text(main.getWindow().getDecorView(), R.id.tv_user_type));
        main.findViewById(R.id.avatar_layout).performClick();
        next(PersonalDataActivity.class);
    }

    @Test
    public void changePhotoUploadsAndRecordsIt() throws Exception {
        PersonalDataActivity data = personalData(login("crew1", "crew123"));
        data.findViewById(R.id.change_photo_layout).performClick();
        // The photo dialog's list is used at once, and item() gives it a size in case it has not
        // been laid out yet.
        RecyclerView sheet = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        item(sheet, 0).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The stored PhotoPath starts as photos/3001.png, so any other value means the upload was
        // saved.
        waitFor("photo saved", () -> !"photos/3001.png".equals(row("users", "ContactID", "3001").get("PhotoPath").getAsString()));
        waitFor("upload toast", () -> "上传成功".equals(toast()));
        // After the upload, the path kept in UserInfoManager matches the one in the users table.
        assertEquals(row("users", "ContactID", "3001").get("PhotoPath").getAsString(), UserInfoManager.getInstance().getPhotoPath());
    }

    @Test
    public void changePhotoRefusedByTheServerKeepsTheOldOne() throws Exception {
        PersonalDataActivity data = personalData(login("crew1", "crew123"));
        data.findViewById(R.id.change_photo_layout).performClick();
        item(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0).performClick();
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_0001");
        empty.createNewFile(); // an empty file, sent as it is: the server answers "no photo"
        shadowOf(data).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(empty)));
        waitFor("upload toast", () -> toast() != null && toast().startsWith("上传"));
        assertEquals("上传图片失败", toast());
        // A refused upload leaves both the table and UserInfoManager on the old path.
        assertEquals("photos/3001.png", row("users", "ContactID", "3001").get("PhotoPath").getAsString());
        assertEquals("photos/3001.png", UserInfoManager.getInstance().getPhotoPath());
    }

    @Test
    public void changeNicknameChecksLength() {
        PersonalDataActivity data = personalData(login("crew1", "crew123"));
        data.findViewById(R.id.user_name_layout).performClick();
        // The intent is peeked before next() takes the activity, so it can later serve as the
        // request when the rename result is passed back.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        ModifyUserNameActivity rename = next(ModifyUserNameActivity.class);
        rename.findViewById(R.id.actionbar_right_text_click).performClick();
        assertEquals(rename.getString(R.string.nickname_cannot_be_empty), toast());
        // Eleven characters is one over the limit of 10, so the length toast appears.
        type(rename, R.id.edit_text, "Elevenchars");
        rename.findViewById(R.id.actionbar_right_text_click).performClick();
        assertEquals(rename.getString(R.string.nickname_length_cannot_be_less_than_1_and_greater_than_10), toast());
        type(rename, R.id.edit_text, "Chen J");
        rename.findViewById(R.id.actionbar_right_text_click).performClick();
        waitFor("renamed", rename::isFinishing);
        // "Chen J" is stored as "ChenJ", so the space is dropped before saving.
        assertEquals("ChenJ", row("users", "ContactID", "3001").get("UserName").getAsString());
        // Hands the rename screen's result back to the personal data screen, which then shows the
        // new name.
        shadowOf(data).receiveResult(open, shadowOf(rename).getResultCode(), shadowOf(rename).getResultIntent());
        assertEquals("ChenJ", text(data.getWindow().getDecorView(), R.id.name_text));
    }

    @Test
    public void changePasswordChecksTheFields() {
        MainActivity main = login("leader1", "lead123");
        main.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_seting).performClick();
        next(SettingActivity.class).findViewById(R.id.change_pwd_layout).performClick();
        ModifyPwdActivity pwd = next(ModifyPwdActivity.class);
        type(pwd, R.id.old_pwd, "lead123");
        type(pwd, R.id.new_pwd, "newpass1");
        pwd.findViewById(R.id.modify_Btn).performClick();
        // With the repeat field still empty, the empty-new-password toast comes first.
        assertEquals(pwd.getString(R.string.modify_password_input_new_password_null), toast());
        type(pwd, R.id.again_pwd, "newpass2");
        pwd.findViewById(R.id.modify_Btn).performClick();
        assertEquals(pwd.getString(R.string.the_two_passwords_do_not_match_please_re_enter_them), toast());
        type(pwd, R.id.again_pwd, "newpass1");
        pwd.findViewById(R.id.modify_Btn).performClick();
        waitFor("changed", pwd::isFinishing);
        assertEquals(pwd.getString(R.string.modify_successfully), toast());
        // 2001 is leader1's row, and the new password is stored there as typed.
        assertEquals("newpass1", row("users", "ContactID", "2001").get("Password").getAsString());
    }

    @Test
    public void switchCityFromTheTasksTab() {
        MainActivity main = login("leader1", "lead123");
        main.findViewById(R.id.actionbar_left_img_click).performClick();
        main.findViewById(R.id.city_layout).performClick();
        // Peeked for the same reason as in the nickname test: it becomes the request intent when
        // the result is passed back.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SearchCityActivity search = next(SearchCityActivity.class);
        RecyclerView cities = search.findViewById(R.id.recyclerView);
        // Waits for at least 3 cities so that position 1 exists and can be bound.
        waitFor("cities", () -> cities.getAdapter().getItemCount() >= 3);
        // Tapping a city fills the second list with that city's areas.
        item(cities, 1).findViewById(R.id.city_name_tv).performClick();
        RecyclerView areas = search.findViewById(R.id.xuanzeListview);
        assertEquals("Hongqiao depot", text(item(areas, 0), R.id.city_name_tv));
        item(areas, 0).findViewById(R.id.city_name_tv).performClick();
        shadowOf(main).receiveResult(open, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Picking the area saves AreaID 21 and, with it, CityID 2 for the leader.
        waitFor("saved", () -> row("users", "ContactID", "2001").get("AreaID").getAsInt() == 21);
        assertEquals(2, row("users", "ContactID", "2001").get("CityID").getAsInt());
        waitFor("kept", () -> "Hongqiao depot".equals(UserInfoManager.getInstance().getAreaName()));
    }

    private static PersonalDataActivity personalData(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        // Idles before the click so the Mine fragment and its row are present.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_zhiliao).performClick();
        return next(PersonalDataActivity.class);
    }

    /** The item view at a list position, scrolled into view as a user would. */
    private static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A list in a freshly shown dialog may still have zero size; the floors of 320 by 470
        // pixels give it room to bind the first rows. For a 0 by 0 list it is measured at 320 by
        // 470 and laid out from its own left and top, using the measured size and not the old
        // bounds.
        list.measure(View.MeasureSpec.makeMeasureSpec(Math.max(list.getWidth(), 320), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(list.getHeight(), 470), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + list.getMeasuredWidth(), list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
