package cn.cy.mobilegames.discount.sy16169.wbshare;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 微博Handler声明类
 */
public class WBShareActivity extends WBShareCallBackActivity {
    
}
