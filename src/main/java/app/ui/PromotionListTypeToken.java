/*
 * Captures List<PromotionItem> so promotion JSON parses into a typed list.
 */
package app.ui;

import java.util.List;

final class PromotionListTypeToken extends TypeCapture<List<PromotionItem>> {
}
