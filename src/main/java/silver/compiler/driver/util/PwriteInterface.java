/*
 * Builds the IO action that writes a root spec's serialized interface to disk, as a Silver
 * function node with two children: a string and a decorated RootSpec. invoke decorates a fresh
 * node so it can read the local srcPath and the child's declaredName and serInterface attributes.
 * It then chains actions with applySecond and bind: it prints the spec name in brackets via
 * eprintln and checks whether srcPath is a directory. It creates the directory when missing,
 * printing an error and exiting with -5 if creation fails, then runs deleteDirFiles on srcPath and
 * writes serInterface to srcPath followed by "Silver.svi". Factory lets callers invoke it with a
 * positional child array.
 */
package silver.compiler.driver.util;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.DecoratedTypeRep;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Applicative_silver_core_IO;
import silver.core.Isilver_core_Apply_silver_core_IO;
import silver.core.Isilver_core_Bind_silver_core_IO;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NIO;
import silver.core.PapplySecond;
import silver.core.PdeleteDirFiles;
import silver.core.Peprintln;
import silver.core.Pexit;
import silver.core.PisDirectory;
import silver.core.Pmkdir;
import silver.core.Punless;
import silver.core.PwriteBinaryFile;

/**
 * <p>Java representation of the function <code>silver:compiler:driver:util:writeInterface</code>.</p>
 */
public final class PwriteInterface extends FunctionNode {
	/**
	 * Child indices used with childAsIsSynthesizedLazy in invoke; they must agree with the case
	 * labels in getChild and getChildLazy.
	 */
	public static final int i_silverGen = 0;
	public static final int i_r = 1;

	/**
	 * <p>The number of local attributes on the wrapped node.</p>
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_writeInterface;
	/**
	 * <p>The occurs-on information for local attributes on the wrapped node.</p>
	 */
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * One slot per child, indexed by child index and read back through
	 * getChildInheritedAttributes.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
	/**
	 * Indexed by the Init local-attribute keys, such as the srcPath key read in invoke; getLocal
	 * returns entries from it directly.
	 */
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	/**
	 * <p>The local inherited attributes occurring on the production.</p>
	 */
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry per child, in child order; both children hold -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1, -1 };
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a pending thunk or, after the first getter call, the demanded value;
	 * getChildLazy returns whichever is currently stored.
	 */
	private Object child_silverGen;
	private Object child_r;

	/**
	 * <p>Construct an instance of this function within the grammar.</p>
	 */
	public PwriteInterface(final Object c_silverGen, final Object c_r) {
		super();
		child_silverGen = c_silverGen;
		child_r = c_r;
	}

	/**
	 * Forces the stored value with Util.demand and writes the result back, so later calls and
	 * getChildLazy see the evaluated StringCatter and the thunk never runs twice. The cast throws
	 * ClassCastException if the child is not a StringCatter.
	 */
	public final StringCatter getChild_silverGen() {
		StringCatter result = (StringCatter) Util.demand(child_silverGen);
		child_silverGen = result;
		return result;
	}

	/**
	 * Same force-and-cache pattern as getChild_silverGen, yielding the decorated RootSpec that
	 * invoke reads declaredName and serInterface from.
	 */
	public final DecoratedNode getChild_r() {
		DecoratedNode result = (DecoratedNode) Util.demand(child_r);
		child_r = result;
		return result;
	}

	@Override
	public Object getChild(final int index) {
		// Indices other than 0 and 1 yield null rather than throwing.
		switch (index) {
		case 0: return getChild_silverGen();
		case 1: return getChild_r();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(final int index) {
		// Returns the raw field without forcing it, so the result may be a thunk or an
		// already-demanded value depending on whether a getter has run.
		switch (index) {
		case 0: return child_silverGen;
		case 1: return child_r;
		default: return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		return 2;
	}

	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) {
		// No bounds check: a key outside 0 to num_local_attrs-1 throws
		// ArrayIndexOutOfBoundsException.
		return localInheritedAttributes[key];
	}

	@Override
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	@Override
	public Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	@Override
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}

	@Override
	public final String getNameOfLocalAttr(final int index) {
		return occurs_local[index];
	}

	@Override
	public String getName() {
		return "silver:compiler:driver:util:writeInterface";
	}

	/**
	 * <p>Invoke this function, supplying the provided children.</p>
	 */
	public static NIO invoke(final OriginContext originCtx, final Object c_silverGen, final Object c_r) {
		// The catch only covers building and decorating the node and assembling the action; thunks
		// evaluated later run outside this try, so their failures are not wrapped in this
		// TraceException.
		try {
			// spawn a new function node
			final DecoratedNode context = new PwriteInterface(c_silverGen, c_r).decorate(originCtx);

			// applySecond sequences two IO actions and keeps the second's result: first the name
			// line, then the directory-and-write chain. The message is built lazily, so
			// declaredName is computed only when the string is demanded; a declaredName of "a:b"
			// prints a tab followed by "[a:b]".
			return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),
				new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						return Peprintln.invoke(originCtx,
							new Thunk(new Thunk.Evaluable<Object>() {

								public final Object eval() {
									return new Isilver_core_Semigroup_String().getMember_append().invoke(
										originCtx,
										new Object[] {
											new StringCatter("\t["), 
											new Thunk(new Thunk.Evaluable<Object>() {

												public final Object eval() {
													return new Isilver_core_Semigroup_String().getMember_append().invoke(
														originCtx,
														new Object[] {
															context.childAsIsSynthesizedLazy(
																PwriteInterface.i_r,
																Init.
																	silver_compiler_definition_env_declaredName__ON__silver_compiler_driver_util_RootSpec), 
															new StringCatter("]")},
														null);
												}
											})}, null);
								}
							}));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {

					public final Object eval() {
						// bind runs isDirectory on srcPath and passes its Boolean result to the
						// lambda below as dirArgs[0].
						return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(

							originCtx,
							new Object[] {
								new Thunk(new Thunk.Evaluable<Object>() {

									public final Object eval() {
										return new PisDirectory(
											false,
											context.localAsIsLazy(Init.silver_compiler_driver_util_RootSpec_sv_411_2_srcPath__ON__silver_compiler_driver_util_writeInterface));
									}
								}), new NodeFactory<NIO>() {

									public final NIO invoke(
										final OriginContext originCtx, final Object[] dirArgs, final Object[] namedArgs) {
										// Directory setup is the first argument to applySecond, so
										// it finishes before the delete and write steps begin.
										return (NIO)Util.uncheckedCast(PapplySecond.invoke(originCtx, new Isilver_core_Apply_silver_core_IO(),
											new Thunk(new Thunk.Evaluable<Object>() {

												public final Object eval() {
													// unless runs its action only when the flag is
													// false, so an existing directory skips mkdir and
													// the error path entirely.
													return Util.uncheckedCast(Punless.invoke(originCtx,
														new Isilver_core_Applicative_silver_core_IO(),
														new Thunk(new Thunk.Evaluable<Object>() {

															public final Object eval() {
																return Util.demandIndex(dirArgs, 0);
															}
														}),
														new Thunk(new Thunk.Evaluable<Object>() {

															public final Object eval() {
																return new Isilver_core_Bind_silver_core_IO().getMember_bind().invoke(

																	originCtx,
																	new Object[] {
																		new Thunk(new Thunk.Evaluable<Object>() {

																			public final Object eval() {
																				return new Pmkdir(
																					false,
																					context.localAsIsLazy(Init.silver_compiler_driver_util_RootSpec_sv_411_2_srcPath__ON__silver_compiler_driver_util_writeInterface));
																			}
																		}), new NodeFactory<NIO>() {

																			public final NIO invoke(
																				final OriginContext originCtx, final Object[] mkdirArgs, final Object[] namedArgs) {
																				// The mkdir result arrives as mkdirArgs[0]. When it
																				// is false, the error line is printed and exit with
																				// -5 follows, so the delete and write never run.
																				// When it is true, unless yields no action and setup
																				// completes.
																				return (NIO)Util.uncheckedCast(Punless.invoke(originCtx,
																					new Isilver_core_Applicative_silver_core_IO(),
																					new Thunk(new Thunk.Evaluable<Object>() {

																						public final Object eval() {
																							return Util.demandIndex(mkdirArgs, 0);
																						}
																					}),
																					new Thunk(new Thunk.Evaluable<Object>() {

																						public final Object eval() {
																							return Util.uncheckedCast(PapplySecond.invoke(originCtx,
																								new Isilver_core_Apply_silver_core_IO(),
																								new Thunk(new Thunk.Evaluable<Object>() {

																									public final Object eval() {
																										return Peprintln.invoke(originCtx,
																											new Thunk(new Thunk.Evaluable<Object>() {

																												public final Object eval() {
																													return new Isilver_core_Semigroup_String().getMember_append().invoke(
																														originCtx,
																														new Object[] {
																															new StringCatter(
																																"Unrecoverable Error: Unable to create directory: "), 
																															context.localAsIsLazy(
																																Init.
																																	silver_compiler_driver_util_RootSpec_sv_411_2_srcPath__ON__silver_compiler_driver_util_writeInterface)},
																														null);
																												}
																											}));
																									}
																								}), new Thunk(new Thunk.Evaluable<Object>() {

																									public final Object eval() {
																										return new Pexit(false, Integer.valueOf(-5));
																									}
																								})));
																						}
																					})));
																			}

																			// Type Boolean to IO Unit, matching the mkdir result
																			// this lambda receives.
																			public final TypeRep getType() {
																				return
																					new AppTypeRep(
																						new AppTypeRep(
																							new FunctionTypeRep(1, new String[0]),
																							new BaseTypeRep("Boolean")),
																						new AppTypeRep(
																							new BaseTypeRep("silver:core:IO"),
																							new BaseTypeRep("silver:core:Unit")));
																			}

																			public final String toString() {
																				return "lambda at silver:compiler:driver:util:RootSpec.sv:417:6";
																			}
																		}}, null);
															}
														})));
												}
											}), new Thunk(new Thunk.Evaluable<Object>() {

												public final Object eval() {
													return Util.uncheckedCast(PapplySecond.invoke(originCtx,
														new Isilver_core_Apply_silver_core_IO(),
														new Thunk(new Thunk.Evaluable<Object>() {

															public final Object eval() {
																// deleteDirFiles on srcPath is sequenced before the
																// write, so it acts on the directory before
																// Silver.svi is written rather than after.
																return new PdeleteDirFiles(
																	false,
																	context.localAsIsLazy(Init.silver_compiler_driver_util_RootSpec_sv_411_2_srcPath__ON__silver_compiler_driver_util_writeInterface));
															}
														}), new Thunk(new Thunk.Evaluable<Object>() {

															public final Object eval() {
																return new PwriteBinaryFile(
																	false,
																	new Thunk(new Thunk.Evaluable<Object>() {

																		public final Object eval() {
																			// The target path is srcPath concatenated directly
																			// with "Silver.svi", with no separator inserted. A
																			// srcPath of "out/" gives "out/Silver.svi", while
																			// "out" would give "outSilver.svi".
																			return new Isilver_core_Semigroup_String().getMember_append().invoke(

																				originCtx,
																				new Object[] {
																					context.localAsIsLazy(
																						Init.
																							silver_compiler_driver_util_RootSpec_sv_411_2_srcPath__ON__silver_compiler_driver_util_writeInterface), 
																					new StringCatter("Silver.svi")}, null);
																		}
																	}), context.childAsIsSynthesizedLazy(
																		PwriteInterface.i_r,
																		Init.
																			silver_compiler_driver_util_serInterface__ON__silver_compiler_driver_util_RootSpec));
															}
														})));
												}
											})));
									}

									// Type Boolean to IO Unit, matching the isDirectory result
									// passed in as dirArgs[0].
									public final TypeRep getType() {
										return
											new AppTypeRep(
												new AppTypeRep(
													new FunctionTypeRep(1, new String[0]),
													new BaseTypeRep("Boolean")),
												new AppTypeRep(
													new BaseTypeRep("silver:core:IO"),
													new BaseTypeRep("silver:core:Unit")));
									}

									public final String toString() {
										return "lambda at silver:compiler:driver:util:RootSpec.sv:415:4";
									}
								}}, null);
					}
				})));
		} catch (Throwable t) {
			// Wraps any failure with the function's full name so the trace shows where evaluation
			// broke.
			throw new TraceException("Error while evaluating function silver:compiler:driver:util:writeInterface", t);
		}
	}

	/**
	 * Shared factory instance for passing this function around as a value.
	 */
	public static final NodeFactory<NIO> factory = new Factory();

	public static final class Factory extends NodeFactory<NIO> {
		public Factory() {
			super();
		}

		public final NIO invoke(final OriginContext originCtx, final Object[] children, final Object[] namedNotApplicable) {
			// Children are positional: index 0 is silverGen and index 1 is the decorated RootSpec.
			// An array shorter than two throws, and the named-argument array is ignored.
			return PwriteInterface.invoke(originCtx, children[0], children[1]);
		}

		/**
		 * Describes the type String to Decorated RootSpec to IO Unit, built as nested applications
		 * of a two-argument function type.
		 */
		public final AppTypeRep getType() {
			return
				new AppTypeRep(
					new AppTypeRep(
						new AppTypeRep(
							new FunctionTypeRep(2, new String[0]),
							new BaseTypeRep("String")),
						new DecoratedTypeRep(
							new BaseTypeRep("silver:compiler:driver:util:RootSpec"))),
					new AppTypeRep(
						new BaseTypeRep("silver:core:IO"),
						new BaseTypeRep("silver:core:Unit")));
		}

		/**
		 * Reports the function's full name rather than a lambda location, unlike the inner
		 * NodeFactory instances.
		 */
		public final String toString() {
			return "silver:compiler:driver:util:writeInterface";
		}

	}

}
