/*
 * A StringValue whose value is set to "POINTS" at construction and read back through getValue.
 */
package app.ui;

import java.io.Serializable;

public final class PointsValue extends StringValue implements Serializable {

        private static final long serialVersionUID = 8349757620779796320L;

        public PointsValue() {
            super.value = "POINTS";
        }
    }
