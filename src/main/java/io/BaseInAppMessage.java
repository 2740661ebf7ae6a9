package io;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

/**
 * An in-app message: its campaign, its type and its data; subclasses give the content.
 */
public abstract class BaseInAppMessage {
    public final CampaignInfo campaignInfo;
    public final MessageType messageType;
    public final Map data;

    public BaseInAppMessage(CampaignInfo campaignInfo, MessageType messageType, Map data) {
        this.campaignInfo = campaignInfo;
        this.messageType = messageType;
        this.data = data;
    }

    public abstract MessageContent getContent();
}
