/*
 * Bundles the app's collaborators (two flowables, data source, stores, repository, mapper, clock,
 * logger, timer, parser, user details, experiment flags and an executor) into one holder with no
 * logic. Every field is final and is set only by the constructor.
 */
package io;

import java.util.concurrent.Executor;

public final class AppDependencies {
    /**
     * primaryFlowable and secondaryFlowable share one type, so swapping them at the call site
     * still compiles.
     */
    public final io.reactivex.internal.operators.flowable.h primaryFlowable;

    public final io.reactivex.internal.operators.flowable.h secondaryFlowable;

    public final AppDataSource dataSource;

    public final CacheStore cache;
    public final PreferenceStore preferences;
    public final MainRepository repository;
    public final ResultMapper mapper;
    public final TimestampBuilder clock;
    public final AppLogger logger;
    public final TimerService timer;
    public final ContentParser parser;
    public final UserDetailsProvider userDetails;
    public final ExperimentFlags experiments;
    public final Executor scheduler;
    public final AccountStore accountStore;

    /**
     * Parameter order differs from field order: accountStore comes fourth, and userDetails comes
     * before parser, so callers must follow this signature rather than the field list. Nothing is
     * null-checked.
     */
    public AppDependencies(
            io.reactivex.internal.operators.flowable.h primaryFlowable,
            io.reactivex.internal.operators.flowable.h secondaryFlowable,
            AppDataSource dataSource,
            AccountStore accountStore,
            CacheStore cache,
            PreferenceStore preferences,
            MainRepository repository,
            ResultMapper mapper,
            TimestampBuilder clock,
            AppLogger logger,
            TimerService timer,
            UserDetailsProvider userDetails,
            ContentParser parser,
            ExperimentFlags experiments,
            Executor scheduler) {
        this.primaryFlowable = primaryFlowable;
        this.secondaryFlowable = secondaryFlowable;
        this.dataSource = dataSource;
        this.accountStore = accountStore;
        this.cache = cache;
        this.preferences = preferences;
        this.repository = repository;
        this.mapper = mapper;
        this.clock = clock;
        this.logger = logger;
        this.timer = timer;
        this.parser = parser;
        this.userDetails = userDetails;
        this.experiments = experiments;
        this.scheduler = scheduler;
    }
}
