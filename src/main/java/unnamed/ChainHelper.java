/*
 * Builds one line of a flow layout. Widgets are passed in one at a time to addWidget, which sums
 * their sizes along the line's axis and remembers the widget that is largest across it.
 * distributeMatchConstraints can then give match-constraint widgets an equal share of a given
 * space and recount those sums. getWidth and getHeight report the line's size. linkWidgets clears
 * and rewires the anchors of the widgets from firstIndex onward into a two-way chain between the
 * four bounding anchors, aligning each other widget to the largest one.
 */
package unnamed;

import androidx.constraintlayout.core.widgets.ConstraintWidget$DimensionBehaviour;

public final class ChainHelper {
   public final ConstraintContainer container;
   /**
    * The widget with the largest cross-axis size so far, not necessarily the first added.
    * linkWidgets aligns the rest to it, and skips linking while it is null.
    */
   public LayoutWidget firstWidget;
   public LayoutAnchor topAnchor;
   public LayoutAnchor bottomAnchor;
   public LayoutAnchor startAnchor;
   public LayoutAnchor endAnchor;
   /**
    * 0 lays widgets side by side and sums widths; any other value stacks them and sums heights.
    */
   public int orientation;
   /**
    * Cross-axis size of firstWidget. It is compared with a strict less-than, so on a tie the
    * earlier widget stays.
    */
   public int largestSize;
   /**
    * On the main axis this is the sum of sizes plus one gap per widget whose visibility is not 8;
    * on the cross axis it is just the largest widget's size. totalHeight follows the same rule
    * with the axes swapped.
    */
   public int totalWidth;
   public int totalHeight;
   /**
    * Offset into container.displayedWidgets of this line's first widget. Every loop reads
    * firstIndex + j and stops at container.displayedCount.
    */
   public int firstIndex;
   public int widgetCount;
   /**
    * Widgets whose main-axis behaviour is MATCH_CONSTRAINT. They count as size 0 until
    * distributeMatchConstraints sizes them.
    */
   public int matchConstraintCount;
   public int containerSize;
   public int topMargin;
   public int bottomMargin;
   public int startMargin;
   public int endMargin;

   public ChainHelper(ConstraintContainer container, int orientation, LayoutAnchor startAnchor, LayoutAnchor topAnchor, LayoutAnchor endAnchor, LayoutAnchor bottomAnchor, int containerSize) {
      this.firstWidget = null;
      this.largestSize = 0;
      this.totalWidth = 0;
      this.totalHeight = 0;
      this.firstIndex = 0;
      this.widgetCount = 0;
      this.matchConstraintCount = 0;
      this.container = container;
      this.orientation = orientation;
      this.startAnchor = startAnchor;
      this.topAnchor = topAnchor;
      this.endAnchor = endAnchor;
      this.bottomAnchor = bottomAnchor;
      this.startMargin = container.paddingStart;
      this.topMargin = container.paddingTop;
      this.endMargin = container.paddingEnd;
      this.bottomMargin = container.paddingBottom;
      this.containerSize = containerSize;
   }

   /**
    * Replaces only the anchors, margins, orientation and measuring size. widgetCount, the totals
    * and firstWidget keep their values.
    */
   public final void setup(int orientation, LayoutAnchor startAnchor, LayoutAnchor topAnchor, LayoutAnchor endAnchor, LayoutAnchor bottomAnchor, int startMargin, int topMargin, int endMargin, int bottomMargin, int containerSize) {
      this.orientation = orientation;
      this.startAnchor = startAnchor;
      this.topAnchor = topAnchor;
      this.endAnchor = endAnchor;
      this.bottomAnchor = bottomAnchor;
      this.startMargin = startMargin;
      this.topMargin = topMargin;
      this.endMargin = endMargin;
      this.bottomMargin = bottomMargin;
      this.containerSize = containerSize;
   }

   public final void addWidget(LayoutWidget w) {
      int widgetWidth;
      int widgetHeight;
      if (this.orientation == 0) {
         widgetWidth = this.container.measuredWidthOf(w, this.containerSize);
         // A main-axis match-constraint widget adds 0 here. Example: widths 40, MC and 60 with gap
         // 8, all with visibility other than 8, give totalWidth 48 + 8 + 68 = 124.
         if (w.dimensionBehaviours[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
            this.matchConstraintCount++;
            widgetWidth = 0;
         }

         this.totalWidth += widgetWidth + (w.visibility != 8 ? this.container.horizontalGap : 0);
         widgetHeight = this.container.measuredHeightOf(w, this.containerSize);
         // Keeps the tallest widget. Heights 10, 30 and 30 leave the second widget as firstWidget,
         // with totalHeight 30.
         if (this.firstWidget == null || this.largestSize < widgetHeight) {
            this.firstWidget = w;
            this.largestSize = widgetHeight;
            this.totalHeight = widgetHeight;
         }
      } else {
         widgetWidth = this.container.measuredWidthOf(w, this.containerSize);
         widgetHeight = this.container.measuredHeightOf(w, this.containerSize);
         // Mirrors the horizontal case: height is summed and zeroed for match-constraint widgets,
         // and width picks the widest widget.
         if (w.dimensionBehaviours[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT) {
            this.matchConstraintCount++;
            widgetHeight = 0;
         }

         this.totalHeight += widgetHeight + (w.visibility != 8 ? this.container.verticalGap : 0);
         if (this.firstWidget == null || this.largestSize < widgetWidth) {
            this.firstWidget = w;
            this.largestSize = widgetWidth;
            this.totalWidth = widgetWidth;
         }
      }

      this.widgetCount++;
   }

   /**
    * When the flag vertical is set, the far cross-side anchor is also bound and the last-line
    * styles may apply. A positive containerSize adds a gap to the largest widget's leading offset
    * and ties the neighbouring anchor's owner back to it.
    */
   public final void linkWidgets(int containerSize, boolean reverseOrder, boolean vertical) {
      int count = this.widgetCount;
      // Resets every widget in range first, so a relink drops connections from an earlier pass
      // even when nothing is linked afterwards.
      for (int j = 0; j < count && this.firstIndex + j < this.container.displayedCount; ++j) {
         LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + j];
         if (widget != null) {
            widget.resetAnchors();
         }
      }

      if (count != 0 && this.firstWidget != null) {
         // when set, the widgets stretch between the container's own anchors instead of the largest widget
         boolean alignToContainer = vertical && containerSize == 0;
         int firstVisibleIndex = -1;
         int lastVisibleIndex = -1;

         // Records the first and last widgets with visibility 0 by loop position j, not by array
         // index. Example: with count 3 and only index 0 visible, both are 0 normally and both are
         // 2 with reverseOrder.
         for (int j = 0; j < count; ++j) {
            int index = reverseOrder ? count - 1 - j : j;
            if (this.firstIndex + index >= this.container.displayedCount) {
               break;
            }

            LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + index];
            if (widget != null && widget.visibility == 0) {
               if (firstVisibleIndex == -1) {
                  firstVisibleIndex = j;
               }

               lastVisibleIndex = j;
            }
         }

         LayoutWidget biggest = this.firstWidget;
         if (this.orientation == 0) {
            biggest.verticalChainStyle = this.container.flowVerticalStyle;
            LayoutAnchor bottom = biggest.bottom;
            LayoutAnchor top = biggest.top;
            int offset = this.topMargin;
            // Example: topMargin 4 and verticalGap 8 give an offset of 4, or 12 when containerSize
            // is positive.
            if (containerSize > 0) {
               offset = this.topMargin + this.container.verticalGap;
            }

            top.connectTo(this.topAnchor, offset);
            if (vertical) {
               bottom.connectTo(this.bottomAnchor, this.bottomMargin);
            }

            if (containerSize > 0) {
               // Ties the top anchor's owner back to this line, so the two lines are linked in
               // both directions.
               this.topAnchor.owner.bottom.connectTo(top, 0);
            }

            LayoutWidget baselineWidget;
            // Baseline alignment (value 3) needs a reference widget that has a baseline. If the
            // largest widget has none, the first widget with one in loop order is chosen by
            // breaking out of the block. Otherwise, or if none is found, the largest widget is
            // used.
            baselineSearch: {
               if (this.container.verticalAlign == 3 && !biggest.hasBaseline) {
                  for (int j = 0; j < count; ++j) {
                     int index = reverseOrder ? count - 1 - j : j;
                     if (this.firstIndex + index >= this.container.displayedCount) {
                        break;
                     }

                     baselineWidget = this.container.displayedWidgets[this.firstIndex + index];
                     if (baselineWidget.hasBaseline) {
                        break baselineSearch;
                     }
                  }
               }

               baselineWidget = biggest;
            }

            LayoutWidget previous = null;
            // j is the position along the chain and index is the array offset. With reverseOrder,
            // position 0 is the last widget of the range, so that widget binds to the start
            // anchor.
            for (int j = 0; j < count; ++j) {
               int index = reverseOrder ? count - 1 - j : j;
               if (this.firstIndex + index >= this.container.displayedCount) {
                  return;
               }

               LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + index];
               if (widget != null) {
                  LayoutAnchor widgetTop = widget.top;
                  LayoutAnchor widgetBottom = widget.bottom;
                  LayoutAnchor widgetLeft = widget.left;
                  if (j == 0) {
                     widget.connectAnchor(widgetLeft, this.startAnchor, this.startMargin);
                  }

                  if (index == 0) {
                     int style = this.container.flowHorizontalStyle;
                     float bias = this.container.flowHorizontalBias;
                     if (reverseOrder) {
                        bias = 1.0F - bias;
                     }

                     if (this.firstIndex == 0 && this.container.firstHorizontalStyle != -1) {
                        style = this.container.firstHorizontalStyle;
                        bias = this.container.firstHorizontalBias;
                        if (reverseOrder) {
                           bias = 1.0F - bias;
                        }
                     } else if (vertical && this.container.lastHorizontalStyle != -1) {
                        style = this.container.lastHorizontalStyle;
                        bias = this.container.lastHorizontalBias;
                        if (reverseOrder) {
                           bias = 1.0F - bias;
                        }
                     }

                     widget.horizontalChainStyle = style;
                     widget.horizontalBiasPercent = bias;
                  }

                  if (j == count - 1) {
                     widget.connectAnchor(widget.right, this.endAnchor, this.endMargin);
                  }

                  // Each pair is linked both ways: the left anchor goes to the previous right
                  // anchor with the gap, and the previous right anchor comes back with 0.
                  if (previous != null) {
                     LayoutAnchor previousRight = previous.right;
                     widgetLeft.connectTo(previousRight, this.container.horizontalGap);
                     // When connected, the first visible widget's left anchor takes startMargin as
                     // its goneMargin. At the position after the last visible widget, that
                     // widget's right anchor takes endMargin.
                     if (j == firstVisibleIndex) {
                        if (widgetLeft.isConnected()) {
                           widgetLeft.goneMargin = this.startMargin;
                        }
                     }

                     previousRight.connectTo(widgetLeft, 0);
                     if (j == lastVisibleIndex + 1) {
                        if (previousRight.isConnected()) {
                           previousRight.goneMargin = this.endMargin;
                        }
                     }
                  }

                  // Align 0 ties the top to the largest widget, and 1 ties the bottom. Align 3
                  // ties baselines when both widgets have one and this widget is not the reference
                  // itself. Anything else, including 3 without baselines, ties top and bottom to
                  // the largest widget, or to the line's own anchors when alignToContainer is set.
                  if (widget != biggest) {
                     int align = this.container.verticalAlign;
                     if (align == 3 && baselineWidget.hasBaseline && widget != baselineWidget && widget.hasBaseline) {
                        widget.baseline.connectTo(baselineWidget.baseline, 0);
                     } else if (align != 0) {
                        if (align != 1) {
                           if (alignToContainer) {
                              widgetTop.connectTo(this.topAnchor, this.topMargin);
                              widgetBottom.connectTo(this.bottomAnchor, this.bottomMargin);
                           } else {
                              widgetTop.connectTo(top, 0);
                              widgetBottom.connectTo(bottom, 0);
                           }
                        } else {
                           widgetBottom.connectTo(bottom, 0);
                        }
                     } else {
                        widgetTop.connectTo(top, 0);
                     }
                  }

                  previous = widget;
               }
            }
         } else {
            // In a column the widest widget is pinned to the start side, or to the end side with
            // reverseOrder, and the others align to it across the axis.
            biggest.horizontalChainStyle = this.container.flowHorizontalStyle;
            LayoutAnchor left = biggest.left;
            LayoutAnchor right = biggest.right;
            int offset = this.startMargin;
            if (containerSize > 0) {
               offset = this.startMargin + this.container.horizontalGap;
            }

            if (reverseOrder) {
               right.connectTo(this.endAnchor, offset);
               if (vertical) {
                  left.connectTo(this.startAnchor, this.endMargin);
               }

               if (containerSize > 0) {
                  this.endAnchor.owner.left.connectTo(right, 0);
               }
            } else {
               left.connectTo(this.startAnchor, offset);
               if (vertical) {
                  right.connectTo(this.endAnchor, this.endMargin);
               }

               if (containerSize > 0) {
                  this.startAnchor.owner.right.connectTo(left, 0);
               }
            }

            LayoutWidget previous = null;
            // This loop always walks the array in natural order. reverseOrder changes only the
            // side the column hangs from and how the others align.
            for (int j = 0; j < count; ++j) {
               if (this.firstIndex + j >= this.container.displayedCount) {
                  return;
               }

               LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + j];
               if (widget != null) {
                  LayoutAnchor widgetLeft = widget.left;
                  LayoutAnchor widgetTop = widget.top;
                  LayoutAnchor widgetRight = widget.right;
                  // The top widget carries the vertical style and bias, chosen by the same first,
                  // last or flow rule as the horizontal head, but the bias is not mirrored.
                  if (j == 0) {
                     widget.connectAnchor(widgetTop, this.topAnchor, this.topMargin);
                     int style = this.container.flowVerticalStyle;
                     float bias = this.container.flowVerticalBias;
                     if (this.firstIndex == 0 && this.container.firstVerticalStyle != -1) {
                        bias = this.container.firstVerticalBias;
                        style = this.container.firstVerticalStyle;
                     } else if (vertical && this.container.lastVerticalStyle != -1) {
                        bias = this.container.lastVerticalBias;
                        style = this.container.lastVerticalStyle;
                     }

                     widget.verticalChainStyle = style;
                     widget.verticalBiasPercent = bias;
                  }

                  if (j == count - 1) {
                     widget.connectAnchor(widget.bottom, this.bottomAnchor, this.bottomMargin);
                  }

                  // Pairs are linked both ways with verticalGap, and the first and last visible
                  // widgets get topMargin and bottomMargin as gone margins.
                  if (previous != null) {
                     LayoutAnchor previousBottom = previous.bottom;
                     widgetTop.connectTo(previousBottom, this.container.verticalGap);
                     if (j == firstVisibleIndex) {
                        if (widgetTop.isConnected()) {
                           widgetTop.goneMargin = this.topMargin;
                        }
                     }

                     previousBottom.connectTo(widgetTop, 0);
                     if (j == lastVisibleIndex + 1) {
                        if (previousBottom.isConnected()) {
                           previousBottom.goneMargin = this.bottomMargin;
                        }
                     }
                  }

                  // Without reverseOrder, 0 ties left edges, 1 ties right edges, and 2 ties both
                  // sides, to the container anchors when alignToContainer is set. With
                  // reverseOrder, 0 and 1 swap sides and 2 never uses the container. Other values
                  // leave the widget unattached across the axis.
                  if (widget != biggest) {
                     int align = this.container.horizontalAlign;
                     if (reverseOrder) {
                        if (align != 0) {
                           if (align != 1) {
                              if (align == 2) {
                                 widgetLeft.connectTo(left, 0);
                                 widgetRight.connectTo(right, 0);
                              }
                           } else {
                              widgetLeft.connectTo(left, 0);
                           }
                        } else {
                           widgetRight.connectTo(right, 0);
                        }
                     } else if (align != 0) {
                        if (align != 1) {
                           if (align == 2) {
                              if (alignToContainer) {
                                 widgetLeft.connectTo(this.startAnchor, this.startMargin);
                                 widgetRight.connectTo(this.endAnchor, this.endMargin);
                              } else {
                                 widgetLeft.connectTo(left, 0);
                                 widgetRight.connectTo(right, 0);
                              }
                           }
                        } else {
                           widgetRight.connectTo(right, 0);
                        }
                     } else {
                        widgetLeft.connectTo(left, 0);
                     }
                  }

                  previous = widget;
               }
            }
         }
      }
   }

   /**
    * A horizontal line drops the gap added after its last widget: widths 40 and 60 with gap 8 sum
    * to 116, and 108 is returned.
    */
   public final int getWidth() {
      return this.orientation == 0 ? this.totalWidth - this.container.horizontalGap : this.totalWidth;
   }

   public final int getHeight() {
      return this.orientation == 1 ? this.totalHeight - this.container.verticalGap : this.totalHeight;
   }

   /**
    * Splits space among match-constraint widgets by integer division, so 100 over 3 gives 33 each
    * and drops 1. It then rebuilds the totals and the largest widget. It does nothing when no such
    * widget was counted.
    */
   public final void distributeMatchConstraints(int space) {
      if (this.matchConstraintCount != 0) {
         int count = this.widgetCount;
         int matchSize = space / this.matchConstraintCount;

         for(int j = 0; j < count && this.firstIndex + j < this.container.displayedCount; ++j) {
            LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + j];
            if (this.orientation == 0) {
               // Only widgets whose matchDefaultWidth (or matchDefaultHeight) is 0 are resized.
               // Their main axis is fixed at matchSize, while the other axis keeps its behaviour
               // and current size.
               if (widget != null && widget.dimensionBehaviours[0] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.matchDefaultWidth == 0) {
                  this.container.measureWidget(widget, ConstraintWidget$DimensionBehaviour.FIXED, matchSize, widget.dimensionBehaviours[1], widget.currentHeight());
               }
            } else if (widget != null && widget.dimensionBehaviours[1] == ConstraintWidget$DimensionBehaviour.MATCH_CONSTRAINT && widget.matchDefaultHeight == 0) {
               this.container.measureWidget(widget, widget.dimensionBehaviours[0], widget.currentWidth(), ConstraintWidget$DimensionBehaviour.FIXED, matchSize);
            }
         }

         // The totals are rebuilt from scratch, with space reused as a scratch variable. A row's
         // main-axis size now comes from currentWidth, which holds the size just fixed.
         // matchConstraintCount is left unchanged.
         this.totalHeight = 0;
         this.totalWidth = 0;
         this.firstWidget = null;
         this.largestSize = 0;
         count = this.widgetCount;

         for(int j = 0; j < count && this.firstIndex + j < this.container.displayedCount; ++j) {
            LayoutWidget widget = this.container.displayedWidgets[this.firstIndex + j];
            if (this.orientation == 0) {
               space = this.totalWidth;
               int cost = widget.currentWidth();
               int padding;
               if (widget.visibility == 8) {
                  padding = 0;
               } else {
                  padding = this.container.horizontalGap;
               }

               this.totalWidth = space + cost + padding;
               space = this.container.measuredHeightOf(widget, this.containerSize);
               if (this.firstWidget == null || this.largestSize < space) {
                  this.firstWidget = widget;
                  this.largestSize = space;
                  this.totalHeight = space;
               }
            } else {
               space = this.container.measuredWidthOf(widget, this.containerSize);
               int height = this.container.measuredHeightOf(widget, this.containerSize);
               int cost = this.totalHeight;
               int padding;
               if (widget.visibility == 8) {
                  padding = 0;
               } else {
                  padding = this.container.verticalGap;
               }

               this.totalHeight = height + padding + cost;
               if (this.firstWidget == null || this.largestSize < space) {
                  this.firstWidget = widget;
                  this.largestSize = space;
                  this.totalWidth = space;
               }
            }
         }

      }
   }
}
