package io;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Map;

public final class ActionHandler implements Function1<Object, Object> {
    public final Object target;
    public final int kind;
    public final Object payload;

    public ActionHandler(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object value) {
        Unit lhs = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ChatWelcomeChoice topic = (ChatWelcomeChoice) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "topic");
                ((Map) this.target).put(topic.content, 0);
                ((kotlin.jvm.functions.Function2) this.payload).invoke(topic.displayText, null);
                return lhs;
            default: {
                UploadSnapshot it = (UploadSnapshot) value;
                PendingResult client = (PendingResult) this.target;
                if (client.isActive()) {
                    StorageLinksCompanion companion = StorageLinks.Companion;
                    String name = ((File) this.payload).getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String url;
                    if (it.uploadUri == null) {
                        url = "";
                    } else {
                        url = it.uploadUri.toString();
                        Intrinsics.checkNotNullExpressionValue(url, "toString(...)");
                        int queryStart = StringUtils2.indexOf(url, "?", 0, false, 6);
                        String encodedUrl;
                        if (queryStart != -1) {
                            encodedUrl = url.substring(0, queryStart);
                            Intrinsics.checkNotNullExpressionValue(encodedUrl, "substring(...)");
                        } else {
                            encodedUrl = url;
                        }

                        url = Outlines.concat(encodedUrl, "/", name, "?alt=media");
                    }

                    client.resume(url);
                }

                return lhs;
            }
        }
    }
}
