/*
 * Finds a black region in a BitMatrix by growing a rectangle from a start point until all four
 * borders are white, then locates one black point near each corner of that rectangle. The
 * constructor fixes the start rectangle and rejects one that leaves the image. detect expands it
 * with scanLine and finds corners with findCorner, throwing DetectionException when a side reaches
 * an image edge. The static parse is independent and reads a LineItem from JSON.
 */
package app.ui;

import org.json.JSONObject;

public final class QuadrilateralDetector {
	private BitMatrix image;
	private int width;
	private int height;
	private int left;
	private int right;
	private int top;
	private int bottom;

	public QuadrilateralDetector() { }

	public QuadrilateralDetector(BitMatrix image) throws DetectionException {
		// Defaults to a 10-pixel square at the image centre. For a 100×80 image, x = 50 and y =
		// 40, giving left 45, right 55, top 35 and bottom 45.
		this(image, 10, image.width / 2, image.height / 2);
	}

	public QuadrilateralDetector(BitMatrix image, int initSize, int x, int y) throws DetectionException {
		this.image = image;
		this.height = image.height;
		this.width = image.width;
		int halfsize = initSize / 2;
		this.left = x - halfsize;
		this.right = x + halfsize;
		this.top = y - halfsize;
		this.bottom = y + halfsize;
		// bottom and right must stay strictly below height and width because they are used
		// directly as pixel coordinates.
		if(this.top < 0 || this.left < 0 || this.bottom >= this.height || this.right >= this.width)
			throw DetectionException.create();
	}

	// Tells whether any pixel from..to along the given row (rowScan) or column is black.
	private boolean scanLine(int from, int to, int fixed, boolean rowScan) {
		int bit = from;
		if(rowScan) {
			while(bit <= to)
				if(this.image.get(bit++, fixed))
					return true;
		} else {
			while(bit <= to)
				if(this.image.get(fixed, bit++))
					return true;
		}
		return false;
	}

	public static LineItem parse(JSONObject fragment) {
		LineItem item = new LineItem();
		try {
			item.walletCode = JsonHelper.getInt(fragment, "walletCode");
			item.accrued = JsonHelper.getString(fragment, "accrued");
			item.redeemed = JsonHelper.getString(fragment, "redeemed");
		} catch(Exception e) { }
		return item;
	}

	// Grows a rectangle from the centre until all four borders are white, then locates its corners.
	public final ResultPoint[] detect() throws DetectionException {
		int left = this.left;
		int right = this.right;
		int top = this.top;
		int bottom = this.bottom;
		boolean aBlackPointFoundOnBorder = true;
		boolean atLeastOneBlackPointFoundOnBorder = false;
		boolean atLeastOneBlackPointFoundOnRight = false;
		boolean atLeastOneBlackPointFoundOnBottom = false;
		boolean atLeastOneBlackPointFoundOnLeft = false;
		boolean atLeastOneBlackPointFoundOnTop = false;
		boolean sizeExceeded = false;
		// Each pass pushes right, bottom, left and top outward in that order. A side moves while
		// its edge line holds black, or until it first meets black, and once black has been seen
		// it stops at the first all-white line. Growing one side lengthens the lines the other
		// sides scan, so the pass repeats while any side grew on black.
		while(aBlackPointFoundOnBorder) {
			aBlackPointFoundOnBorder = false;
			boolean rightBorderNotWhite = true;
			while((rightBorderNotWhite || !atLeastOneBlackPointFoundOnRight) && right < this.width) {
				rightBorderNotWhite = this.scanLine(top, bottom, right, false);
				if(rightBorderNotWhite) {
					right++;
					aBlackPointFoundOnBorder = true;
					atLeastOneBlackPointFoundOnRight = true;
				} else if(!atLeastOneBlackPointFoundOnRight)
					right++;
			}
			if(right < this.width) {
				boolean bottomBorderNotWhite = true;
				while((bottomBorderNotWhite || !atLeastOneBlackPointFoundOnBottom) && bottom < this.height) {
					bottomBorderNotWhite = this.scanLine(left, right, bottom, true);
					if(bottomBorderNotWhite) {
						bottom++;
						aBlackPointFoundOnBorder = true;
						atLeastOneBlackPointFoundOnBottom = true;
					} else if(!atLeastOneBlackPointFoundOnBottom)
						bottom++;
				}
				if(bottom < this.height) {
					boolean leftBorderNotWhite = true;
					while((leftBorderNotWhite || !atLeastOneBlackPointFoundOnLeft) && left >= 0) {
						leftBorderNotWhite = this.scanLine(top, bottom, left, false);
						if(leftBorderNotWhite) {
							left--;
							aBlackPointFoundOnBorder = true;
							atLeastOneBlackPointFoundOnLeft = true;
						} else if(!atLeastOneBlackPointFoundOnLeft)
							left--;
					}
					if(left >= 0) {
						boolean topBorderNotWhite = true;
						while((topBorderNotWhite || !atLeastOneBlackPointFoundOnTop) && top >= 0) {
							topBorderNotWhite = this.scanLine(left, right, top, true);
							if(topBorderNotWhite) {
								top--;
								aBlackPointFoundOnBorder = true;
								atLeastOneBlackPointFoundOnTop = true;
							} else if(!atLeastOneBlackPointFoundOnTop)
								top--;
						}
						if(top >= 0) {
							if(aBlackPointFoundOnBorder)
								atLeastOneBlackPointFoundOnBorder = true;
							continue;
						}
					}
				}
			}
			// Reached only when a side ran off the image, which aborts detection.
			sizeExceeded = true;
			break;
		}
		if(sizeExceeded || !atLeastOneBlackPointFoundOnBorder) throw DetectionException.create();
		int maxSize = right - left;
		ResultPoint bottomLeft = null;
		// For i = 1, 2 and so on, the diagonal from (left, bottom − i) to (left + i, bottom) cuts
		// off a growing triangle at the bottom-left corner, so the first black pixel hit is the
		// one nearest that corner. The other three loops work the same way at their corners, with
		// i kept below right − left.
		for(int i = 1; bottomLeft == null && i < maxSize; i++)
			bottomLeft = this.findCorner(left, bottom - i, left + i, bottom);
		if(bottomLeft == null) throw DetectionException.create();
		ResultPoint topLeft = null;
		for(int i = 1; topLeft == null && i < maxSize; i++)
			topLeft = this.findCorner(left, top + i, left + i, top);
		if(topLeft == null) throw DetectionException.create();
		ResultPoint topRight = null;
		for(int i = 1; topRight == null && i < maxSize; i++)
			topRight = this.findCorner(right, top + i, right - i, top);
		if(topRight == null) throw DetectionException.create();
		ResultPoint bottomRight = null;
		for(int i = 1; bottomRight == null && i < maxSize; i++)
			bottomRight = this.findCorner(right, bottom - i, right - i, bottom);
		if(bottomRight == null) throw DetectionException.create();
		float brx = bottomRight.getX();
		float bry = bottomRight.getY();
		float blx = bottomLeft.getX();
		float bly = bottomLeft.getY();
		float trx = topRight.getX();
		float trY = topRight.getY();
		float tlx = topLeft.getX();
		float tly = topLeft.getY();
		ResultPoint[] points;
		// Each corner is moved by one pixel in x and y. When bottomRight lies right of the image's
		// horizontal centre, every point moves toward the rectangle's interior; otherwise the
		// first set of offsets applies. The order is topLeft, bottomLeft, topRight, bottomRight.
		if(brx < (float) this.width / 2.0F) {
			points = new ResultPoint[] {
					new ResultPoint(tlx - 1.0F, tly + 1.0F),
					new ResultPoint(blx + 1.0F, bly + 1.0F),
					new ResultPoint(trx - 1.0F, trY - 1.0F),
					new ResultPoint(brx + 1.0F, bry - 1.0F)
			};
		} else {
			points = new ResultPoint[] {
					new ResultPoint(tlx + 1.0F, tly + 1.0F),
					new ResultPoint(blx + 1.0F, bly - 1.0F),
					new ResultPoint(trx - 1.0F, trY + 1.0F),
					new ResultPoint(brx - 1.0F, bry - 1.0F)
			};
		}
		return points;
	}

	private ResultPoint findCorner(float x0, float y0, float x1, float y1) {
		float dx = x0 - x1;
		float dy = y0 - y1;
		float distance = (float) Math.sqrt(dx * dx + dy * dy);
		// The distance is rounded half away from zero to a whole step count. Samples run from i =
		// 0 to length − 1, so (x0, y0) is tested and (x1, y1) is not. For i = 1 in detect, the
		// distance is about 1.41, length is 1, and only the start point is checked.
		int length = (int) (distance + (distance < 0.0F ? -0.5F : 0.5F));
		float xStep = (x1 - x0) / (float) length;
		float yStep = (y1 - y0) / (float) length;
		for(int i = 0; i < length; i++) {
			float fx = (float) i * xStep + x0;
			int x = (int) (fx + (fx < 0.0F ? -0.5F : 0.5F));
			float fy = (float) i * yStep + y0;
			int y = (int) (fy + (fy < 0.0F ? -0.5F : 0.5F));
			if(this.image.get(x, y))
				return new ResultPoint(x, y);
		}
		return null;
	}
}
