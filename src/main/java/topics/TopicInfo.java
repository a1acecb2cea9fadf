/*
 * Holds one topic and the two versions it was drawn from as an immutable value. Equality, hash and
 * text all use these same three fields.
 */
package topics;

/** One topic the platform returned, with the taxonomy and model versions it comes from. */
public final class TopicInfo {
    public final int topicId;
    public final long taxonomyVersion;
    public final long modelVersion;

    public TopicInfo(int topicId, long taxonomyVersion, long modelVersion) {
        this.topicId = topicId;
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TopicInfo)) {
            return false;
        }
        TopicInfo other = (TopicInfo) obj;
        return topicId == other.topicId && taxonomyVersion == other.taxonomyVersion && modelVersion == other.modelVersion;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31, so equal topics hash alike; e.g. topicId 2
        // with both versions 0 gives (2*31+0)*31+0 = 1922.
        return (topicId * 31 + Long.hashCode(taxonomyVersion)) * 31 + Long.hashCode(modelVersion);
    }

    @Override
    public String toString() {
        return "TopicInfo{topicId=" + topicId + ", taxonomyVersion=" + taxonomyVersion + ", modelVersion=" + modelVersion + "}";
    }
}
