/*
 * Action that returns the largest score among the ScoredItem entries of the owner's
 * endVelocityVector list. Mode 0 uses each metric's primaryScore, and any other mode uses the
 * secondaryScore of its sizedList. An empty list gives 0.0.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueAction implements Action {
  public final AnimationStateHolder owner;
  public final byte mode;

  public MaxValueAction(AnimationStateHolder owner, byte mode) {
    this.mode = mode;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    float result = 0.0F;
    Object best = null;
    int index = 1;
    switch (mode) {
      case 0:
        {
          ArrayList list = (ArrayList) owner.fourth;
          if (!list.isEmpty()) {
            best = list.get(0);
            float max = ((ScoredItem) best).metric.primaryScore();
            int last = list.size() - 1;
            // The scan starts at index 1 because item 0 seeds the maximum; a one-item list skips
            // the loop entirely.
            if (1 <= last) {
              while (true) {
                Object next = list.get(index);
                float value = ((ScoredItem) next).metric.primaryScore();
                // Float.compare makes ties keep the earlier item. It also ranks NaN above every
                // number, so an item with a NaN score wins.
                if (Float.compare(max, value) < 0) {
                  best = next;
                  max = value;
                }
                if (index == last) {
                  break;
                }
                index++;
              }
            }
          }
          ScoredItem scoredItem = (ScoredItem) best;
          if (scoredItem != null) {
            // The winning item's score is read again rather than reusing max. Example: scores 0.2,
            // 0.9 and 0.5 pick the second item and return 0.9.
            result = scoredItem.metric.primaryScore();
          }
          break;
        }
      default:
        {
          ArrayList list = (ArrayList) owner.fourth;
          if (!list.isEmpty()) {
            best = list.get(0);
            // Same scan as mode 0, but the score comes from the metric's sizedList.
            float max = ((ScoredItem) best).metric.sizedList.secondaryScore();
            int last = list.size() - 1;
            if (1 <= last) {
              while (true) {
                Object next = list.get(index);
                float value = ((ScoredItem) next).metric.sizedList.secondaryScore();
                if (Float.compare(max, value) < 0) {
                  best = next;
                  max = value;
                }
                if (index == last) {
                  break;
                }
                index++;
              }
            }
          }
          ScoredItem scoredItem = (ScoredItem) best;
          if (scoredItem != null) {
            result = scoredItem.metric.sizedList.secondaryScore();
          }
          break;
        }
    }
    return result;
  }
}
