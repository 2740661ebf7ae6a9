/*
 * Computes the difference between oldItems and newItems with a divide-and-conquer middle-snake
 * search, then hands the result to the owner's main-thread executor. A stack of DiffRange pieces
 * starts with both whole lists; each piece with items on both sides is searched from both ends
 * until the forward and backward paths meet on a run of matching items, a DiffSnake. The snake
 * splits the piece into the part before and the part after it, both pushed back on the stack,
 * while pieces empty on one side are recycled through a pool. Item equality comes only from
 * DiffCallbackAdapter, so the lists must not change during run.
 */
package io;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DiffAsyncTask implements Runnable {

    /**
     * owner supplies mainThreadExecutor, which receives the finished result.
     */
    public final ListDiffer owner;
    public final List oldItems;
    public final List newItems;
    public final int flags;
    public final Runnable callback;

    public DiffAsyncTask(ListDiffer owner, List oldItems, List newItems, int flags, Runnable callback) {
        this.owner = owner;
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // areItemsTheSame is always asked with absolute positions, old list first, new list
        // second.
        DiffCallbackAdapter diffCallback = new DiffCallbackAdapter(5, this);
        int oldSize = this.oldItems.size();
        int newSize = this.newItems.size();
        
        // moves collects every snake of size above zero.
        ArrayList moves = new ArrayList();
        ArrayList rangeStack = new ArrayList();
        
        // The first range covers both lists whole.
        DiffRange initialRange = new DiffRange();
        initialRange.oldStart = 0;
        initialRange.oldEnd = oldSize;
        initialRange.newStart = 0;
        initialRange.newEnd = newSize;
        rangeStack.add(initialRange);
        
        // maxSearch is both the array centre and the bound on diagonal reach; for 3 old and 5 new
        // items it is 3 + 5 + 2 = 10, giving arrays of 20 with diagonal 0 at index 10.
        int maxSearch = oldSize + newSize + Math.abs(oldSize - newSize);
        int maxSize = maxSearch * 2;
        int[] oldRights = new int[maxSize];
        int[] newRights = new int[maxSize];
        
        // Ranges with nothing left to search are kept here and reused for new left subranges.
        ArrayList rangePool = new ArrayList();
        
        // LIFO processing: each popped range either yields a snake and is split in two, or is
        // pooled.
        while (!rangeStack.isEmpty()) {
            DiffRange currentRange = (DiffRange) rangeStack.remove(rangeStack.size() - 1);
            
            int oldStart = currentRange.oldStart;
            int oldEnd = currentRange.oldEnd;
            int newStart = currentRange.newStart;
            int newEnd = currentRange.newEnd;
            
            int oldSpace = oldEnd - oldStart;
            int newSpace = newEnd - newStart;
            
            DiffSnake snake = null;
            
            // A range empty on one side is pure insertions or removals, so no search runs and
            // snake stays null.
            if (oldSpace >= 1 && newSpace >= 1) {
                int delta = oldSpace - newSpace;
                // For 3 old and 5 new items, delta is -2 and searchLength is (3 + 5 + 1) / 2 = 4.
                int searchLength = (oldSpace + newSpace + 1) / 2;
                int offset = maxSearch;
                
                // The forward reach starts at 0 and the backward reach at oldSpace over the window
                // each pass can touch, the backward window being shifted by delta.
                Arrays.fill(oldRights, offset - searchLength - 1, offset + searchLength + 1, 0);
                Arrays.fill(newRights, (offset - searchLength - 1) + delta, (offset + searchLength + 1) + delta, oldSpace);
                
                // With an odd delta the paths can only meet after a forward step, with an even one
                // only after a backward step; delta -2 is even, so the backward pass checks.
                boolean isOdd = delta % 2 != 0;
                
                // d counts edit steps taken from each end.
                for (int d = 0; d <= searchLength; d++) {
                    for (int k = -d; k <= d; k += 2) {
                        int prevX;
                        boolean moveDown;
                        // On diagonal -d only the k+1 neighbour exists and its x is copied; on
                        // diagonal d only k-1 exists and its x is advanced by one; in between the
                        // larger reach wins, ties going to k-1.
                        if (k == -d) {
                            prevX = oldRights[offset + k + 1];
                            moveDown = false;
                        } else if (k == d) {
                            prevX = oldRights[(offset + k) - 1] + 1;
                            moveDown = true;
                        } else {
                            int leftVal = oldRights[(offset + k) - 1] + 1;
                            int rightVal = oldRights[offset + k + 1];
                            if (oldRights[(offset + k) - 1] < rightVal) {
                                prevX = rightVal;
                                moveDown = false;
                            } else {
                                prevX = leftVal;
                                moveDown = true;
                            }
                        }
                        
                        // x is the offset in the old range and x - k the offset in the new range;
                        // matching items extend along the diagonal.
                        int x = prevX;
                        int prevYOld = x - k;
                        
                        while (x < oldSpace && (prevYOld = x - k) < newSpace && diffCallback.areItemsTheSame(oldStart + x, newStart + prevYOld)) {
                            x++;
                        }
                        
                        // oldRights keeps the furthest forward x for each diagonal.
                        oldRights[offset + k] = x;
                        
                        // Only diagonals the backward pass has already covered at d - 1 are
                        // checked; newRights is indexed by the same diagonal number.
                        if (isOdd) {
                            int shiftRN = k - delta;
                            if (shiftRN >= -(d - 1) && shiftRN <= d - 1) {
                                int newRightX = newRights[offset + k];
                                // Forward reach at or past backward reach means the paths meet;
                                // with newRightX 2, x 4 and k 1 the snake starts at (2, 1) with
                                // size 2.
                                if (x >= newRightX) {
                                    snake = new DiffSnake();
                                    snake.x = newRightX;
                                    snake.y = newRightX - k;
                                    snake.size = x - newRightX;
                                    // removal records which neighbour the last forward step came
                                    // from; the split below depends on it.
                                    snake.removal = moveDown;
                                    snake.reverse = false;
                                    break;
                                }
                            }
                        }
                    }
                    
                    if (snake != null) {
                        break;
                    }
                    
                    // The backward pass works on diagonals shifted by delta so they line up with
                    // the forward ones.
                    for (int k = -d; k <= d; k += 2) {
                        int newReverseX = k + delta;
                        int newRightY;
                        boolean moveUp;
                        // At the edge diagonals only one neighbour exists; in between the smaller
                        // reach, the one further back, wins.
                        if (newReverseX == d + delta) {
                            newRightY = newRights[offset + newReverseX - 1];
                            moveUp = false;
                        } else if (newReverseX == -d + delta) {
                            newRightY = newRights[offset + newReverseX + 1] - 1;
                            moveUp = true;
                        } else {
                            int leftNewRight = newRights[offset + newReverseX - 1];
                            int rightNewRight = newRights[offset + newReverseX + 1] - 1;
                            if (leftNewRight < newRights[offset + newReverseX + 1]) {
                                newRightY = leftNewRight;
                                moveUp = false;
                            } else {
                                newRightY = rightNewRight;
                                moveUp = true;
                            }
                        }
                        
                        // Here y holds the offset in the old range and x the offset in the new
                        // range, the reverse of the forward pass.
                        int y = newRightY;
                        int x = newRightY - newReverseX;
                        // Walks back along the diagonal while the preceding items match.
                        while (y > 0 && x > 0 && diffCallback.areItemsTheSame(oldStart + y - 1, newStart + x - 1)) {
                            y--;
                            x--;
                        }
                        
                        newRights[offset + newReverseX] = y;
                        
                        // With even delta the check runs here, against the forward reach on the
                        // same diagonal.
                        if (!isOdd) {
                            if (newReverseX >= -d && newReverseX <= d) {
                                int oldRightX = oldRights[offset + newReverseX];
                                if (oldRightX >= y) {
                                    snake = new DiffSnake();
                                    snake.x = y;
                                    snake.y = y - newReverseX;
                                    snake.size = oldRightX - y;
                                    snake.removal = moveUp;
                                    snake.reverse = true;
                                    break;
                                }
                            }
                        }
                    }
                    
                    if (snake != null) {
                        break;
                    }
                }
                
                // The search must meet within searchLength steps; failing means the comparisons
                // were inconsistent, such as lists changing mid-run.
                if (snake == null) {
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
            }
            
            if (snake != null) {
                DiffSnake resultSnake = snake;
                // Zero-length snakes are not recorded but still split the range.
                if (resultSnake.size > 0) {
                    moves.add(resultSnake);
                }
                // Snake coordinates are made absolute before being used as range bounds.
                resultSnake.x += currentRange.oldStart;
                resultSnake.y += currentRange.newStart;
                
                int leftStart = currentRange.oldStart;
                int rightStart;
                
                // Both branches build the same left subrange; a pooled object is reused when one
                // is available.
                if (rangePool.isEmpty()) {
                    rightStart = currentRange.newStart;
                    DiffRange next = new DiffRange();
                    next.oldStart = leftStart;
                    next.newStart = rightStart;
                    // The left part ends at the snake start; for a forward snake the preceding
                    // edit is excluded, so a removal snake at x 5, y 3 gives old end 4 and new end
                    // 3.
                    if (resultSnake.reverse) {
                        next.oldEnd = resultSnake.x;
                        next.newEnd = resultSnake.y;
                    } else if (resultSnake.removal) {
                        next.oldEnd = resultSnake.x - 1;
                        next.newEnd = resultSnake.y;
                    } else {
                        next.oldEnd = resultSnake.x;
                        next.newEnd = resultSnake.y - 1;
                    }
                    rangeStack.add(next);
                } else {
                    DiffRange popRange = (DiffRange) rangePool.remove(rangePool.size() - 1);
                    popRange.oldStart = leftStart;
                    popRange.newStart = currentRange.newStart;
                    if (resultSnake.reverse) {
                        popRange.oldEnd = resultSnake.x;
                        popRange.newEnd = resultSnake.y;
                    } else if (resultSnake.removal) {
                        popRange.oldEnd = resultSnake.x - 1;
                        popRange.newEnd = resultSnake.y;
                    } else {
                        popRange.oldEnd = resultSnake.x;
                        popRange.newEnd = resultSnake.y - 1;
                    }
                    rangeStack.add(popRange);
                }
                
                // The right part starts after the snake; for a backward snake the edit following
                // it is skipped, one item in old for a removal and in new otherwise.
                if (resultSnake.reverse) {
                    if (resultSnake.removal) {
                        currentRange.oldStart = resultSnake.x + resultSnake.size + 1;
                        currentRange.newStart = resultSnake.y + resultSnake.size;
                    } else {
                        currentRange.oldStart = resultSnake.x + resultSnake.size;
                        currentRange.newStart = resultSnake.y + resultSnake.size + 1;
                    }
                } else {
                    currentRange.oldStart = resultSnake.x + resultSnake.size;
                    currentRange.newStart = resultSnake.y + resultSnake.size;
                }
                
                // The current range object becomes the right part and is pushed last, so it is
                // popped next.
                rangeStack.add(currentRange);
            } else {
                // No snake means nothing remains to match, so the object is recycled.
                rangePool.add(currentRange);
            }
        }
        
        // Snakes are found out of order, so they are sorted by SnakeComparator before the result
        // is built.
        Collections.sort(moves, SnakeComparator.INSTANCE);
        DiffResult result = new DiffResult(diffCallback, moves, oldRights, newRights);
        // The result is passed on through owner.mainThreadExecutor.
        owner.mainThreadExecutor.execute(new DispatchRunnable4(1, this, result, false));
    }
}
