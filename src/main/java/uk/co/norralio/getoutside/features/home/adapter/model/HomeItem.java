/*
 * Models the rows of the home list as an abstract HomeItem that carries a HomeSection, with one
 * final subclass per row type. Each subclass returns its own constant from getSize. The three
 * data-less rows are singletons with identity equality. The rows that carry data define value
 * equality and hash codes over their fields, so two rows built from equal content compare equal.
 * Banner, SeeMore and Activities also implement ItemsModelHolder, which exposes their UiState
 * together with their section, so they can be handled through one interface.
 */
package uk.co.norralio.getoutside.features.home.adapter.model;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.StringRes;

import app.ui.base.IntProvider;
import app.ui.base.UiState;

import app.home.model.DetailedItem;
import app.home.model.MiraTroDetail;
import app.home.model2.HomeBannerRemoteData;
import app.home.model2.HomeItem2;
import app.home.model2.SeeMoreItemUiModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import uk.co.norralio.getoutside.core.interactor.activities.model.ActivityVisibility;

/**
 * Base of the home list rows. getSize returns a fixed number per subclass: Activities 1,
 * MyActivities 2, MyActivitiesHeader 3, SeeMore 4, ThingsToDo 5, Banner 6, AnalyticsPreferences 7,
 * PrivaFen 8, EmptyFooter 9. These values are all distinct, so a new subclass needs a value not
 * already used.
 */
public abstract class HomeItem implements IntProvider {
    /**
     * Set once by the constructor; Activities keeps a second copy of the same value in its own
     * field and overrides getSection to return it.
     */
    @NotNull
    public final HomeSection section;

    /**
     * Banner and SeeMore satisfy getSection through the inherited HomeItem method, so only
     * getItemsModel is written out in those classes.
     */
    public interface ItemsModelHolder<T> {
        @NotNull
        UiState<T> getItemsModel();

        @NotNull
        HomeSection getSection();
    }

    /**
     * The marker argument is never read; every subclass passes null, and only section is stored.
     */
    public HomeItem(HomeSection section, DefaultConstructorMarker marker) {
        this.section = section;
    }

    @NotNull
    public HomeSection getSection() {
        return this.section;
    }

    /**
     * No equals override, so equality is identity: the shared INSTANCE equals only itself, and a
     * separately constructed instance never equals it.
     */
    public static final class AnalyticsPreferences extends HomeItem {
        @NotNull
        public static final AnalyticsPreferences INSTANCE = new AnalyticsPreferences();

        public AnalyticsPreferences() {
            super(HomeSection.ANALYTICS_PREFERENCES, null);
        }

        @Override
        public int getSize() {
            return 7;
        }
    }

    public static final class Banner extends HomeItem implements ItemsModelHolder<HomeBannerRemoteData> {
        @NotNull
        public final UiState<HomeBannerRemoteData> itemsModel;
        /**
         * getSize returns this field; it is an instance field and is left out of equals and
         * hashCode, like the other viewType fields below.
         */
        public final int viewType = 6;

        public Banner(@NotNull UiState<HomeBannerRemoteData> itemsModel2) {
            super(HomeSection.BANNER, null);
            this.itemsModel = itemsModel2;
        }

        @Override
        @NotNull
        public UiState<HomeBannerRemoteData> getItemsModel() {
            return this.itemsModel;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Banner)) {
                return false;
            }
            // Equality and hash depend only on itemsModel, since section is always BANNER for this
            // class.
            return Intrinsics.areEqual(this.itemsModel, ((Banner) other).itemsModel);
        }

        @Override
        public int hashCode() {
            return this.itemsModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("Banner(itemsModel=");
            sb0.append(this.itemsModel);
            sb0.append(')');
            return sb0.toString();
        }
    }

    /**
     * Like AnalyticsPreferences, this is a data-less singleton compared by identity.
     */
    public static final class EmptyFooter extends HomeItem {
        @NotNull
        public static final EmptyFooter INSTANCE = new EmptyFooter();

        public EmptyFooter() {
            super(HomeSection.EMPTY_FOOTER, null);
        }

        @Override
        public int getSize() {
            return 9;
        }
    }

    public static final class PrivaFen extends HomeItem {
        @NotNull
        public final List<HomeItem2> items;
        public final int viewType = 8;

        public PrivaFen(@NotNull List<? extends HomeItem2> items2) {
            // The section is GET_INSPIRED, so the HomeSection of this row cannot be inferred from
            // the class name.
            super(HomeSection.GET_INSPIRED, null);
            // The unchecked cast only narrows the generic type; the same list object the caller
            // passed is kept.
            this.items = (List<HomeItem2>) items2;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PrivaFen)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, ((PrivaFen) other).items);
        }

        @Override
        public int hashCode() {
            return this.items.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("PrivaFen(items=");
            sb0.append(this.items);
            sb0.append(')');
            return sb0.toString();
        }
    }

    /**
     * Unlike the other subclasses, this row takes its section from the caller, so one row type can
     * stand for several sections.
     */
    public static final class Activities extends HomeItem implements ItemsModelHolder<DetailedItem> {
        @NotNull
        public final HomeSection section;
        /**
         * May be null; null contributes 0 to hashCode, and areEqual treats two nulls as equal.
         */
        @Nullable
        public final BottomSection bottomSection;
        @NotNull
        public final UiState<DetailedItem> itemsModel;
        public final int viewType = 1;

        public static final class BottomSection {
            @NotNull
            public final ActivityKind newActivityKind;
            @NotNull
            public final ActivityVisibility newActivityVisibility;
            public final int newActivityTextRes;
            public final int missingActivityQuestionRes;

            /**
             * Parameters come in the order text, question, visibility, kind, which differs from
             * the order in which the fields are declared.
             */
            public BottomSection(@StringRes int newActivityTextRes2, @StringRes int missingActivityQuestionRes2,
                    @NotNull ActivityVisibility newActivityVisibility2, @NotNull ActivityKind newActivityKind2) {
                this.newActivityTextRes = newActivityTextRes2;
                this.missingActivityQuestionRes = missingActivityQuestionRes2;
                this.newActivityVisibility = newActivityVisibility2;
                this.newActivityKind = newActivityKind2;
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof BottomSection)) {
                    return false;
                }
                BottomSection bottomSection = (BottomSection) other;
                if (this.newActivityTextRes != bottomSection.newActivityTextRes) {
                    return false;
                }
                if (this.missingActivityQuestionRes != bottomSection.missingActivityQuestionRes) {
                    return false;
                }
                // Enum values are compared by identity, which is enough because each constant is a
                // single instance.
                if (this.newActivityVisibility != bottomSection.newActivityVisibility) {
                    return false;
                }
                return this.newActivityKind == bottomSection.newActivityKind;
            }

            @Override
            public int hashCode() {
                // Folds the fields in the order text, question, visibility, kind, multiplying by
                // 31 each time; for example, with text 2 and question 3, (2*31+3)=65 and
                // 65*31=2015, to which the visibility hash is added before the final multiply by
                // 31 and the addition of the kind hash.
                return this.newActivityKind.hashCode() + ((this.newActivityVisibility.hashCode() + (((this.newActivityTextRes * 31) + this.missingActivityQuestionRes) * 31)) * 31);
            }

            @Override
            @NotNull
            public String toString() {
                StringBuilder sb0 = new StringBuilder("BottomSection(newActivityTextRes=");
                sb0.append(this.newActivityTextRes);
                sb0.append(", missingActivityQuestionRes=");
                sb0.append(this.missingActivityQuestionRes);
                sb0.append(", newActivityVisibility=");
                sb0.append(this.newActivityVisibility);
                sb0.append(", newActivityKind=");
                sb0.append(this.newActivityKind);
                sb0.append(')');
                return sb0.toString();
            }
        }

        @NotNull
        public final String title;

        public Activities(@NotNull HomeSection section, @NotNull String title2, @NotNull UiState<DetailedItem> itemsModel2,
                @Nullable BottomSection bottomSection2) {
            // The same section goes to the base class and to this class's own field, so both
            // getSection paths give the same answer.
            super(section, null);
            this.title = title2;
            this.itemsModel = itemsModel2;
            this.bottomSection = bottomSection2;
            this.section = section;
        }

        @Override
        @NotNull
        public HomeSection getSection() {
            return this.section;
        }

        @Override
        @NotNull
        public UiState<DetailedItem> getItemsModel() {
            return this.itemsModel;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Activities)) {
                return false;
            }
            Activities activities = (Activities) other;
            if (this.section != activities.section) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, activities.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.itemsModel, activities.itemsModel)) {
                return false;
            }
            return Intrinsics.areEqual(this.bottomSection, activities.bottomSection);
        }

        @Override
        public int hashCode() {
            // Combines section, title and itemsModel as ((section*31+title)*31+itemsModel), then
            // multiplies by 31 once more and adds the bottomSection hash, matching the order of
            // fields in equals.
            int hash = (this.title.hashCode() + this.section.hashCode() * 31) * 31 + this.itemsModel.hashCode();
            BottomSection bottomSection2 = this.bottomSection;
            return ((hash * 31) + (bottomSection2 == null ? 0 : bottomSection2.hashCode()));
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("Activities(section=");
            sb0.append(this.section);
            sb0.append(", title=");
            sb0.append(this.title);
            sb0.append(", itemsModel=");
            sb0.append(this.itemsModel);
            sb0.append(", bottomSection=");
            sb0.append(this.bottomSection);
            sb0.append(')');
            return sb0.toString();
        }
    }

    /**
     * Shares MY_ACTIVITIES with MyActivities, so the section alone does not tell the header from
     * the list; getSize tells them apart (3 against 2).
     */
    public static final class MyActivitiesHeader extends HomeItem {
        @NotNull
        public static final MyActivitiesHeader INSTANCE = new MyActivitiesHeader();

        public MyActivitiesHeader() {
            super(HomeSection.MY_ACTIVITIES, null);
        }

        @Override
        public int getSize() {
            return 3;
        }
    }

    public static final class MyActivities extends HomeItem {
        @NotNull
        public final ArrayList<DetailedItem> items;
        @NotNull
        public final String title;
        public final int viewType = 2;

        public MyActivities(@NotNull String title2, @NotNull ArrayList<DetailedItem> items2) {
            super(HomeSection.MY_ACTIVITIES, null);
            this.title = title2;
            this.items = items2;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MyActivities)) {
                return false;
            }
            MyActivities myActivities = (MyActivities) other;
            if (!Intrinsics.areEqual(this.title, myActivities.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, myActivities.items);
        }

        @Override
        public int hashCode() {
            // The hash is title*31 plus the items hash, the same scheme as ThingsToDo.
            return this.items.hashCode() + (this.title.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("MyActivities(title=");
            sb0.append(this.title);
            sb0.append(", items=");
            sb0.append(this.items);
            sb0.append(')');
            return sb0.toString();
        }
    }

    /**
     * Equality and hash depend only on itemsModel, since section is always SEE_MORE.
     */
    public static final class SeeMore extends HomeItem implements ItemsModelHolder<SeeMoreItemUiModel> {
        @NotNull
        public final UiState<SeeMoreItemUiModel> itemsModel;
        public final int viewType = 4;

        public SeeMore(@NotNull UiState<SeeMoreItemUiModel> itemsModel2) {
            super(HomeSection.SEE_MORE, null);
            this.itemsModel = itemsModel2;
        }

        @Override
        @NotNull
        public UiState<SeeMoreItemUiModel> getItemsModel() {
            return this.itemsModel;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SeeMore)) {
                return false;
            }
            return Intrinsics.areEqual(this.itemsModel, ((SeeMore) other).itemsModel);
        }

        @Override
        public int hashCode() {
            return this.itemsModel.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("SeeMore(itemsModel=");
            sb0.append(this.itemsModel);
            sb0.append(')');
            return sb0.toString();
        }
    }

    public static final class ThingsToDo extends HomeItem {
        @NotNull
        public final List<MiraTroDetail> items;
        @NotNull
        public final String title;
        public final int viewType = 5;

        public ThingsToDo(@NotNull String title2, @NotNull List<MiraTroDetail> items2) {
            super(HomeSection.THINGS_TO_DO, null);
            this.title = title2;
            this.items = items2;
        }

        @Override
        public int getSize() {
            return this.viewType;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThingsToDo)) {
                return false;
            }
            ThingsToDo thingsToDo = (ThingsToDo) other;
            if (!Intrinsics.areEqual(this.title, thingsToDo.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.items, thingsToDo.items);
        }

        @Override
        public int hashCode() {
            return this.items.hashCode() + (this.title.hashCode() * 31);
        }

        @Override
        @NotNull
        public String toString() {
            StringBuilder sb0 = new StringBuilder("ThingsToDo(title=");
            sb0.append(this.title);
            sb0.append(", items=");
            sb0.append(this.items);
            sb0.append(')');
            return sb0.toString();
        }
    }
}
