package io;

/**
 * The campaign an in-app message belongs to.
 */
public interface CampaignInfo {
}
