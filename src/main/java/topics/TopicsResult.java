package topics;

import java.util.List;

/** The topics a request returned. */
public final class TopicsResult {
    public final List<TopicInfo> topics;

    public TopicsResult(List<TopicInfo> topics) {
        // Keeps the caller's list as given; later changes to it show here.
        this.topics = topics;
    }
}
