/*
 * Dagger module that holds the FolkPrescriptionContract.View passed in at construction and
 * supplies that same object whenever the graph asks for this type.
 */
package cn.valsavo.app.injection.module;

import cn.valsavo.app.ui.prescription.FolkPrescriptionContract;

import dagger.Module;
import dagger.Provides;

/**
 * 义方主页 module
 */
@Module
public class FolkPrescriptionPresenterModule {

    private FolkPrescriptionContract.View mView;

    public FolkPrescriptionPresenterModule(FolkPrescriptionContract.View view) {
        mView = view;
    }

    @Provides
    FolkPrescriptionContract.View provideFolkPrescriptionView() {
        return mView;
    }
}
