package org.cocos2dx.javascript.service.Ilistener;

/** Shared listener for the SDK's init result. */
public interface InitListener {
    void init(boolean bInit);
}
