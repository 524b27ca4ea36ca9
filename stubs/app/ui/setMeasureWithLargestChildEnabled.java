// Stand-in for AndroidX's arch Function (bundled under a short name): maps one value to another,
// as Transformations.map applies it to each value of a LiveData.
package app.ui;

public interface setMeasureWithLargestChildEnabled {
    Object write(Object input);
}
