package app.ui;

/**
 * Maps one element of a menu stream (a category) to what the next stage receives.
 */
public interface CategoryMapper {
    Object apply(Object obj);
}
