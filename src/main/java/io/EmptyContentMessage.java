/*
 * An in-app message variant with no content part: getContent always returns null, so callers must
 * handle that, and everything else comes from BaseInAppMessage.
 */
package io;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class EmptyContentMessage extends BaseInAppMessage {
    @Override
    public final MessageContent getContent() {
        return null;
    }

    public EmptyContentMessage(CampaignInfo campaignInfo, MessageType messageType, Map map) {
        super(campaignInfo, messageType, map);
    }
}
