package com.obnovio.jiantaotao.im.ui.fragment;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * 消息页的会话列表
 */
public class MainConversationListFragment extends ConversationListFragment {
}
