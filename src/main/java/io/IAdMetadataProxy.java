/*
 * Binder interface exposing a native ad's text, images, media content and video playback state,
 * plus calls to track or untrack views and to record an impression; views and drawables cross it
 * as ObjectWrapper.
 */
package io;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface IAdMetadataProxy extends IInterface {
	float getCurrentTime();

	ObjectWrapper getCoverImage();

	VideoController getVideoController();

	ObjectWrapper getIconDrawable();

	void untrackView(ObjectWrapper view);

	double getDuration();

	String getCallToAction();

	boolean isPlaying();

	String getHeadline();

	String getBody();

	MediaContent getMediaContent();

	void setIcon(ObjectWrapper iconDrawable);

	Bundle getExtras();

	float getAspectRatio();

	void recordImpression();

	void trackViews(ObjectWrapper view, ObjectWrapper clickView, ObjectWrapper overlayView);

	List getImages();

	String getStore();

	float getVolume();

	ObjectWrapper getWrappedObject();

	boolean isMuted();

	String getPrice();

	String getAdvertiser();

	ImageInfo getImageInfo();

}
