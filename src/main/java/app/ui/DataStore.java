/*
 * Declares the operations of a store of network request records keyed by string id. It covers
 * counts, paging, pending records, lookups by name and tag, per-id status, priority, timestamps
 * and delivery errors, and insertion, update and deletion of records.
 */
package app.ui;

import java.util.List;

public interface DataStore {
    int getCount();

    List<DeliveryError> getErrors(String id);

    List<NetworkRequestData> getAll();

    List<String> getTags(String tag);

    void setTimestamp(String id, long timestamp);

    int getStatus(String id);

    NetworkRequestData findById(String id);

    List<NetworkRequestData.Entry> getEntries(String name);

    int countByName(String name);

    int update(WorkStatus.WorkState priority, String... ids);

    List<String> getKeys();

    List<NetworkRequestData> getPage(int limit);

    WorkStatus.WorkState getPriority(String id);

    void insert(NetworkRequestData data);

    int updateTime(String id, long time);

    List<String> getNames(String name);

    List<NetworkRequestData> getPending();

    void delete(String id);

    void save(String id, DeliveryError error);
}
