/*
 * Flattens an in-app message and its string data map into immutable display fields. Body and
 * subtitle fall back to an empty string. The action URLs and the data-map actions stay null when
 * absent. The message, the callbacks and the message style are kept as given.
 */
package io;

import java.util.Map;

public final class InAppPushData {

    public final String title;
    public final String body;
    public final String subtitle;

    public final String action;
    public final String actionUrl;
    public final String secondaryAction;
    public final String secondaryUrl;

    public final boolean cancelable;

    public final InAppMessage payload;

    public final PushCallbacks callbacks;
    public final PushStyle style;

    public InAppPushData(InAppMessage message, PushCallbacks callbacks) {
        String collapseKey = (String) message.header.collapseKey;
        // The title is the fixed prefix passed to StringHelper.concat together with the header's
        // collapse key, which is cast to String.
        String title = StringHelper.concat("in_app_push_", collapseKey);

        TextContent bodyData = message.getBody();
        String body = bodyData != null && bodyData.text != null
                ? bodyData.text : "";

        TextContent subtitleData = message.getSubtitle();
        String subtitle = subtitleData != null && subtitleData.text != null
                ? subtitleData.text : "";

        Map<String, String> data = message.data;
        String cancelableVal = data != null ? data.get("cancelable") : null;
        // A missing map or key counts as "true"; any other value, including "TRUE" or "1", gives
        // false.
        boolean cancelable = (cancelableVal != null ? cancelableVal : "true").equals("true");

        ActionButton action = message.getAction();
        // A null button or link yields null, but a present link's target is dereferenced directly,
        // so it must be non-null.
        String url = action != null && action.link != null
                ? action.link.target.url : null;
        String action1 = data != null ? data.get("action") : null;
        ActionParser.parse(action1);

        String url1 = null;
        // Only a ModalMessage carries a secondary button; for other message types secondaryUrl
        // stays null.
        if (message instanceof ModalMessage) {
            ActionButton secondaryButton = ((ModalMessage) message).secondaryButton;
            if (secondaryButton != null && secondaryButton.link != null) {
                url1 = secondaryButton.link.target.url;
            }
        }
        String action3 = data != null ? data.get("secondary_action") : null;

        this.title = title;
        this.body = body;
        this.subtitle = subtitle;

        this.cancelable = cancelable;

        this.action = action1;
        this.actionUrl = url;
        this.secondaryAction = action3;
        this.secondaryUrl = url1;

        this.payload = message;
        this.callbacks = callbacks;
        this.style = message.getStyle();
    }
}
