package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** Group values of the tag-28 holder's Matcher; "" for groups that did not match. */
public final class MatcherGroupList extends AbstractList<String> {
    private final TaggedHolder match;

    public MatcherGroupList(TaggedHolder match) {
        this.match = match;
    }

    @Override
    public int size() {
        return ((Matcher) match.first).groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String group = ((Matcher) match.first).group(index);
        return group == null ? "" : group;
    }
}
