package io.realm;

import java.util.List;

/** Part of the Realm stand-in: an ordered, live collection of stored objects. */
public interface OrderedRealmCollection<E> extends List<E> {
}
