/*
 * Holds the arguments of fillVarsBodies, a list of Metaterm bodies and a list of used-name
 * strings, and maps the bodies to a new Metaterm list by pattern matching. For a non-empty list,
 * invoke conses this node's boundBody local onto a thunk of a recursive call on the tail with the
 * same usedNames. For an empty list it returns nil. A result therefore has exactly one element per
 * input body. If neither case matches, the code falls back to Perror with a message naming the
 * match site. The nested thunks are evaluated immediately with eval(), so the match itself runs
 * during invoke; only the recursive tail is deferred.
 */
package silver.compiler.extension.abella_compilation.abella;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Pcons;
import silver.core.Perror;

public final class PfillVarsBodies extends FunctionNode {
	public static final int i_bodies = 0;
	public static final int i_usedNames = 1;
	public static final int num_local_attrs =
			Init.count_local__ON__silver_compiler_extension_abella_compilation_abella_fillVarsBodies;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[][] childInheritedAttributes =
			new Lazy[2][];
	public static final Lazy[] localAttributes =
			new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes =
			new Lazy[num_local_attrs][];
	public static final int[] childInhContextTypeVars =
			{-1, -1};
	public static final int[] localInhContextTypeVars =
			new int[num_local_attrs];
	private Object child_bodies;
	private Object child_usedNames;
	public PfillVarsBodies(final Object c_bodies, final Object c_usedNames) {
		super();
		this.child_bodies = c_bodies;
		this.child_usedNames = c_usedNames;
	}
	public final ConsCell getChild_bodies() {
		final ConsCell undecorated = (ConsCell) Util.demand(this.child_bodies);
		this.child_bodies = undecorated;
		return undecorated;
	}
	public final ConsCell getChild_usedNames() {
		final ConsCell undecorated = (ConsCell) Util.demand(this.child_usedNames);
		this.child_usedNames = undecorated;
		return undecorated;
	}
	@Override
	public Object getChild(final int i) { switch (i) {
		case 0: return getChild_bodies();
		case 1: return getChild_usedNames();
		default: return null;
	} }
	@Override
	public Object getChildLazy(final int i) { switch (i) {
		case 0: return this.child_bodies;
		case 1: return this.child_usedNames;
		default: return null;
	} }
	@Override
	public final int getNumberOfChildren() { return 2; }
	@Override
	public Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
	@Override
	public Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }
	@Override
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	@Override
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	@Override
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }
	@Override
	public String getName() { return "silver:compiler:extension:abella_compilation:abella:fillVarsBodies"; }
	public static ConsCell invoke(final OriginContext originCtx, final Object c_bodies, final Object c_usedNames) {
		try {
			final DecoratedNode context = new PfillVarsBodies(c_bodies, c_usedNames).decorate(originCtx);
			return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
				@Override
				public final ConsCell eval() {
					Thunk<ConsCell> matchExpr = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Takes the bodies child as is, without decoration, as the value being
							// matched.
							return (ConsCell) context.childAsIs(/*bodies*/0);
						}
					});
					return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
						@Override
						public final ConsCell eval() {
							// Failure value: calls Perror with the match-site message instead of
							// returning a list.
							Thunk<ConsCell> matchFail = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
								@Override
								public final ConsCell eval() {
									return Util.<ConsCell>uncheckedCast(Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation:abella Util.sv:267:5\n")));
								}
							});
							return new PatternLazy<ConsCell, ConsCell>() {
								@Override
								public final ConsCell eval(DecoratedNode context, ConsCell scrutineeIter) {
									ConsCell scrutinee = scrutineeIter;
									// Non-empty case: head and tail are read through thunks over
									// the scrutinee.
									if (!scrutineeIter.nil()) {
										Thunk<NMetaterm> hd = new Thunk<NMetaterm>(new Thunk.Evaluable<NMetaterm>() {
											@Override
											public final NMetaterm eval() {
												return (NMetaterm) scrutinee.head();
											}
										});
										Thunk<ConsCell> tl = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												return scrutinee.tail();
											}
										});
										return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
											@Override
											public final ConsCell eval() {
												Thunk<ConsCell> matchFail$1 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														return (ConsCell) matchFail.eval();
													}
												});
												return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													@Override
													public final ConsCell eval() {
														Thunk<ConsCell> matchFail$2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																return (ConsCell) matchFail$1.eval();
															}
														});
														return new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
															@Override
															public final ConsCell eval() {
																// Aliases the tail thunk, so the list tail is read
																// only when the recursive call below is forced.
																Thunk<ConsCell> rest = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	@Override
																	public final ConsCell eval() {
																		return (ConsCell) tl.eval();
																	}
																});
																// The head is boundBody, decorated on this node and
																// then undecorated. The tail is a thunk, so the
																// recursive call on rest runs only when that thunk
																// is evaluated. For example, [m1, m2] gives
																// [boundBody of the node for [m1, m2], then
																// fillVarsBodies([m2], usedNames)], and the inner
																// call ends in fillVarsBodies([], usedNames), which
																// is nil.
																return Pcons.invoke(originCtx, Thunk.transformUndecorate(context.localDecoratedLazy(Init.silver_compiler_extension_abella_compilation_abella_Util_sv_260_2_boundBody__ON__silver_compiler_extension_abella_compilation_abella_fillVarsBodies)), new Thunk<Object>(new Thunk.Evaluable<Object>() {
																			@Override
																			public final Object eval() {
																				// usedNames is passed on unchanged as the lazy
																				// child, so every level sees the same name list.
																				return PfillVarsBodies.invoke(originCtx, (Object) rest, context.childAsIsLazy(/*usedNames*/1));
																			}
																		}));
															}
														}).eval();
													}
												}).eval();
											}
										}).eval();
									}
									// Empty input yields nil, which ends the recursion;
									// fillVarsBodies([], names) is [].
									if (scrutinee.nil()) {
										return ConsCell.nil;
									} else {
										return (ConsCell) matchFail.eval();
									}
								}
							}.eval(context, (ConsCell) matchExpr.eval());
						}
					}).eval();
				}
			}).eval();
		} catch(Throwable t) {
			// Only failures raised while invoke runs are wrapped here; the deferred tail is
			// evaluated later, outside this try.
			throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:abella:fillVarsBodies", t);
		}
	}
	public static final class Factory extends NodeFactory<ConsCell> {
		@Override
		public final ConsCell invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is the bodies list and children[1] the used names; annotations are
			// ignored.
			return PfillVarsBodies.invoke(originCtx, children[0], children[1]);
		}
		/**
		 * Encodes the type ([Metaterm], [String]) -> [Metaterm].
		 */
		@Override
		public final AppTypeRep getType() { return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:extension:abella_compilation:abella:Metaterm"))); }
		@Override
		public final String toString() { return "silver:compiler:extension:abella_compilation:abella:fillVarsBodies"; }
	}
	public static final NodeFactory<ConsCell> factory = new Factory();
}
