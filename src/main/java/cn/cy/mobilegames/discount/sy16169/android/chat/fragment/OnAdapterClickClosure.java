/*
 * Carries the arguments of an intercepted adapter click and, when run, forwards them to
 * GroupChatFragment.openGroupSession.
 */
package cn.cy.mobilegames.discount.sy16169.android.chat.fragment;

import cn.cy.mobilegames.discount.sy16169.android.model.TeamGroup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnAdapterClickClosure extends AroundClosure{
    public OnAdapterClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array must hold the fragment, the TeamGroup and the JoinPoint, in that order.
        GroupChatFragment.openGroupSession((GroupChatFragment)state[0], (TeamGroup) state[1], (JoinPoint)state[2]);
        return null;
    }
}
