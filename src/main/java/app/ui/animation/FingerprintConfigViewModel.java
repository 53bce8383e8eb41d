/*
 * View model whose only state is updateResult, which holds no value until FingerprintAuthListener
 * sets true or FingerprintErrorListener sets false.
 */
package app.ui.animation;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseViewModel;
import app.core2.GitHubRepository;

/**
 * 指纹配置：保存结果，true 成功，false 失败
 */
public final class FingerprintConfigViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> updateResult = new MutableLiveData<>();

    public FingerprintConfigViewModel(GitHubRepository dataRepository) {
        super(dataRepository);
    }
}
