/*
 * Turns a loaded list of group levels into the list of level names handed to
 * NimUIKit.setLevelMember.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.fragment;

import cn.cy.mobilegames.discount.sy16169.android.mvp.model.GroupLevel;
import cn.cy.mobilegames.discount.sy16169.android.network.model.SuperResult;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.DataSource;
import cn.cy.mobilegames.discount.sy16169.common.mvp.model.ErrorMessage;

import com.fb.im.api.NimUIKit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupLevelCallback implements DataSource.Callback<SuperResult<List<GroupLevel>>> {
    final GroupChatFragment fragment;

    public GroupLevelCallback(GroupChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataLoaded(SuperResult<List<GroupLevel>> data) {
        // A null data list leaves the kit's level names untouched.
        List<GroupLevel> list = data.getData();
        if (list != null) {
            List<String> tips = new ArrayList<>();
            for (GroupLevel lv : list) {
                tips.add(lv.getCustom_name());
            }
            // Names are collected in server order and then reversed, so for levels A, B, C the kit
            // receives C, B, A.
            Collections.reverse(tips);
            NimUIKit.setLevelMember(tips);
        }
    }

    @Override
    public void onDataFailure(ErrorMessage error) {

    }
}
