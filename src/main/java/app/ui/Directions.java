/*
 * Holds a directions result as routes made of steps, and a service channel whose distribution
 * types each list their own order guides.
 */
package app.ui;

import java.io.Serializable;
import java.util.List;

public class Directions implements Serializable {

    public List<Route> routes;
    public String status;
    public String summary;

    /**
     * Static nested classes, so each one serializes on its own without an enclosing Directions
     * object.
     */
    public static class Route implements Serializable {
        public List<Step> steps;
        public String summary;
        public String distance;
        public String duration;
    }

    public static class Step implements Serializable {
        public String instruction;
        public String distance;
        public String duration;
    }
    // A store's service channel (StoreJsonParser): its id, name and distribution types.
    public String serviceChannelId;
    public String serviceChannelName;
    public java.util.List<DistributionType> distributionTypes;

    /**
     * Sits between channel and order guide: a channel has several distribution types, and each
     * type has its own orderGuides list.
     */
    public static class DistributionType implements Serializable {
        public String distributionTypeId;
        public String distributionTypeName;
        public String distributionTypeNameAgain;
        public java.util.List<OrderGuide> orderGuides;
    }

    public static class OrderGuide implements Serializable {
        public String orderGuideId;
        public String orderGuideName;
        public String effectiveDate;
    }
}
