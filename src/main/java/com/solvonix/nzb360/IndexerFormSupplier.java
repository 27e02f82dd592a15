/*
 * No-argument bh2 that stores an IndexerFormState with a byte id, so one class can serve ten
 * different lambdas from AddNewIndexerViewKt. invoke selects the target by id and passes it the
 * stored state.
 */
package com.solvonix.nzb360;

import unnamed.bh2;

public final class IndexerFormSupplier implements bh2 {
    public final byte lambdaId;
    public final IndexerFormState formState;

    /**
     * Note the argument order: the state comes first and the id second, the reverse of the field
     * order.
     */
    public IndexerFormSupplier(IndexerFormState formState, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.formState = formState;
    }

    // Dispatches to the form lambda selected by lambdaId
    @Override
    public final Object invoke() {
        byte lambdaId = this.lambdaId;
        IndexerFormState formState = this.formState;
        switch (lambdaId) {
            // Ids are not grouped by target. 0 is the header; 1, 2, 5, 7 and 8 plus the default
            // reach NewznabFieldRows; 3, 4 and 6 reach QBittorrentFieldRows.
            case 0:
                return AddNewIndexerViewKt.IndexerFormHeader$lambda$16(formState);
            case 1:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$26(formState);
            case 2:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$20(formState);
            case 3:
                return AddNewIndexerViewKt.QBittorrentFieldRows$lambda$28(formState);
            case 4:
                return AddNewIndexerViewKt.QBittorrentFieldRows$lambda$32(formState);
            case 5:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$25(formState);
            case 6:
                return AddNewIndexerViewKt.QBittorrentFieldRows$lambda$27(formState);
            case 7:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$21(formState);
            case 8:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$24(formState);
            // Every byte outside 0 to 8, for example 9 or -1, lands here on
            // NewznabFieldRows$lambda$22.
            default:
                return AddNewIndexerViewKt.NewznabFieldRows$lambda$22(formState);
        }
    }
}
