/*
 * Holds the feed handler and error reporter used when the related-feed XML is parsed.
 */
package app.feed;

public final class RelatedFeedContext {
    public ContentWrapper feedHandler;
    public km.d_2 errorReporter;
}
