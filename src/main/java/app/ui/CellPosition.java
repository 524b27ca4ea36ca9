package app.ui;

/**
 * A named pair of row and column indices.
 */
public final class CellPosition {
    public int row;
    public int column;

    /**
     * Defaults to row 0, column 0.
     */
    public CellPosition(){
        this(0,0);
    }

    public CellPosition(int row, int column){
        this.row = row;
        this.column = column;
    }
}
