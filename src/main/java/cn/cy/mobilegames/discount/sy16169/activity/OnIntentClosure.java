/*
 * Hands the body of SplashActivity.onIntent to PermissionAspect: run takes the stored activity and
 * join point from state and calls handleLaunchIntent.
 */
package cn.cy.mobilegames.discount.sy16169.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnIntentClosure extends AroundClosure {

    public OnIntentClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] temp = this.state;

        SplashActivity.handleLaunchIntent((SplashActivity)temp[0],(JoinPoint) temp[1]);

        return null;
    }
}
