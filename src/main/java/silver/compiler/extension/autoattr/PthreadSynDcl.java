/*
 * Builds a production-statement node from a collection flag, an inherited attribute name, a
 * synthesized attribute name and a list of names, and gives it meaning only by forwarding. The
 * forward pairs each name with the one before it in the list. For a pair whose later name equals
 * the left-hand side's name, it emits an equation defining that name's synthesized attribute from
 * the earlier name's attribute. Every other pair becomes an empty statement, and the pieces are
 * folded together with productionStmtAppend. Two locals feed the forward: the left-hand-side name,
 * and an equation builder whose form the flag chooses. An unparse equation prints the statement
 * back, and Prodleton and Factory construct nodes from ASTs or child arrays.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;

import java.util.Arrays;

import silver.compiler.definition.core.NProductionStmt;
import silver.compiler.definition.core.Paccess;
import silver.compiler.definition.core.PattributeDef;
import silver.compiler.definition.core.PbaseExpr;
import silver.compiler.definition.core.PconcreteDefLHS;
import silver.compiler.definition.core.PemptyProductionStmt;
import silver.compiler.definition.core.PproductionStmtAppend;
import silver.compiler.definition.core.PqName;
import silver.compiler.definition.core.PqNameAttrOccur;
import silver.compiler.definition.core.PqNameId;
import silver.compiler.definition.core.TDot_t;
import silver.compiler.definition.core.TEqual_t;
import silver.compiler.definition.core.TSemi_t;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.modification.collection.PattrContainsBase;
import silver.compiler.modification.collection.TBaseContains_t;
import silver.core.Isilver_core_Functor_List;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.PambientOrigin;
import silver.core.PbogusLoc;
import silver.core.Pfoldr;
import silver.core.PfromMaybe;
import silver.core.PgetParsedOriginLocation;
import silver.core.Pimplode;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;
import silver.core.Ptail;
import silver.core.PzipWith;

/**
 * Per-node state is only the four child slots; attribute equations and local tables are static and
 * shared by every instance.
 */
public final class PthreadSynDcl extends NProductionStmt {
	/**
	 * Child indices, matching the order of the constructor arguments and the indices passed to
	 * context.childAsIs and childAsIsLazy below.
	 */
	public static final int i_isCol = 0;
	public static final int i_inh = 1;
	public static final int i_syn = 2;
	public static final int i_children = 3;
	public static final String[] childNames = {"isCol", "inh", "syn", "children"};
	/**
	 * All four entries are null.
	 */
	public static final String[] childTypes = {null, null, null, null};
	/**
	 * Sizes the local-attribute tables below; the lhsName and attrDefProd locals are stored at
	 * slots given by Init constants.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_threadSynDcl;
	public static final String[] occurs_local = new String[num_local_attrs];
	
	/**
	 * Indexed by synthesized-attribute id; only the unparse slot is filled, by
	 * initProductionAttributeDefinitions, and unset slots stay null.
	 */
	public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
	/**
	 * One row per child, four in all; rows stay null here because no child is decorable.
	 */
	public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[4][];
	
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
	public static final common.Lazy[] localDecSites = new common.Lazy[num_local_attrs];
	public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
	public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	/**
	 * -1 for each of the four children.
	 */
	public static final int[] childInhContextTypeVars = new int[] {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	/**
	 * Each child slot starts as whatever the caller passed, possibly an unevaluated thunk, and is
	 * overwritten with the demanded value by its getter.
	 */
	private Object child_isCol;
	private Object child_inh;
	private Object child_syn;
	private Object child_children;
	
	// Constructor for normal invocations
	public PthreadSynDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		super(origin, isUniqueInvocation);
		child_isCol = c_isCol;
		child_inh = c_inh;
		child_syn = c_syn;
		child_children = c_children;
	}
	
	/**
	 * Origin-carrying constructor that defaults isUniqueInvocation to false.
	 */
	public PthreadSynDcl(final NOriginInfo origin, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(origin, false, c_isCol, c_inh, c_syn, c_children);
	}
	
	/**
	 * Constructor without origin information; origin is passed as null.
	 */
	public PthreadSynDcl(final boolean isUniqueInvocation, final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(null, isUniqueInvocation, c_isCol, c_inh, c_syn, c_children);
	}
	
	/**
	 * Used by Prodleton.constructDirect: null origin and a non-unique invocation.
	 */
	public PthreadSynDcl(final Object c_isCol, final Object c_inh, final Object c_syn, final Object c_children) {
		this(null, c_isCol, c_inh, c_syn, c_children);
	}
	
	/**
	 * The result of Util.demand is written back into the field, so later calls and getChildLazy
	 * see the evaluated Boolean instead of the original object.
	 */
	public final Boolean getChild_isCol() {
		final Boolean result = (Boolean) common.Util.demand(child_isCol);
		child_isCol = result;
		return result;
	}
	
	/**
	 * Same demand-and-store pattern as getChild_isCol, yielding the inherited attribute name.
	 */
	public final common.StringCatter getChild_inh() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_inh);
		child_inh = result;
		return result;
	}
	
	/**
	 * Same demand-and-store pattern, yielding the synthesized attribute name that the forward
	 * defines.
	 */
	public final common.StringCatter getChild_syn() {
		final common.StringCatter result = (common.StringCatter) common.Util.demand(child_syn);
		child_syn = result;
		return result;
	}
	
	/**
	 * Same demand-and-store pattern, yielding the list of Name nodes that the forward zips with
	 * its own tail.
	 */
	public final common.ConsCell getChild_children() {
		final common.ConsCell result = (common.ConsCell) common.Util.demand(child_children);
		child_children = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(int i) {
		// Every index, including out-of-range ones, answers false; the Boolean, String and list
		// children are never decorated as children.
		switch (i) {
			case 0:
			return false;
			case 1:
			return false;
			case 2:
			return false;
			case 3:
			return false;
			default:
			return false;
		}
	}
	
	@Override
	public Object getChild(int index) {
		// Forces the child through its getter; an index outside 0..3 yields null rather than
		// throwing.
		switch (index) {
			case 0:
			return getChild_isCol();
			case 1:
			return getChild_inh();
			case 2:
			return getChild_syn();
			case 3:
			return getChild_children();
			default:
			return null;
		}
	}
	
	@Override
	public Object getChildLazy(int index) {
		// Returns the stored slot without forcing it, so the result may still be a thunk.
		switch (index) {
			case 0:
			return child_isCol;
			case 1:
			return child_inh;
			case 2:
			return child_syn;
			case 3:
			return child_children;
			default:
			return null;
		}
	}
	
	public Lazy getChildDecSite(int index) {
		// No child has a decoration site, so every index gives null.
		switch (index) {
			default:
			return null;
		}
	}
	
	@Override
	public final int getNumberOfChildren() {
		return 4;
	}
	
	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public common.Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public common.Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	
	/**
	 * Undecorating returns this same node, not a copy.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	/**
	 * Always true, so evalForward supplies all of this statement's meaning.
	 */
	@Override
	public boolean hasForward() {
		return true;
	}
	
	/**
	 * Trace with lhsName "top", inh "i", syn "s" and children [top, c1, top]. The tail is [c1,
	 * top], so zipWith yields pairs (c1, top) and (top, c1). The first pair becomes an empty
	 * statement because c1 is not "top". The second emits top.s = c1.s. With children [top, top],
	 * the only pair (top, top) emits top.s = top.i. The folded statement is duplicated for
	 * forwarding with the context node and a label string.
	 */
	public Node evalForward(final DecoratedNode context) {
		// Folds right with productionStmtAppend over the zipped statements, starting from a fresh
		// empty statement, so an empty zip result forwards to just that empty statement.
		return (Node) ((NProductionStmt) Util.uncheckedCast(Pfoldr.invoke(new OriginContext(context.getNode(), null),
				new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return PproductionStmtAppend.factory;
			}
		}), new PemptyProductionStmt(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false),
				new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				// lambdaArgs[0] comes from the tail list and lambdaArgs[1] from the full list at
				// the same position, so each call sees a name together with its predecessor.
				return PzipWith.invoke(new OriginContext(context.getNode(), null), new NodeFactory<NProductionStmt>() {
					@Override
					public final NProductionStmt invoke(final OriginContext originCtx, final Object[] lambdaArgs,
							final Object[] namedArgs) {
						// Each Name is decorated with this context only to read its name
						// attribute, which is compared as a string against the lhsName local.
						return ((StringCatter) ((Decorable) Util.demandIndex(lambdaArgs, 0))
								.decorate(context, (Lazy[]) null, (Lazy) null)
								.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
								.toString()
								.equals(((StringCatter) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl))
								.toString())
								? (NProductionStmt) ((NodeFactory) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl))
								.invoke(originCtx,
								new Object[] {new PconcreteDefLHS(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The later name of the pair becomes the defined left-hand side of
								// the equation.
								return Util.demandIndex(lambdaArgs, 0);
							}
						}))), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The attribute being defined is always the synthesized one, child
								// 2.
								return PqName.invoke(originCtx, context.childAsIsLazy(2));
							}
						})), new Paccess(originCtx.makeNewConstructionOrigin(true), false,
								new PbaseExpr(originCtx.makeNewConstructionOrigin(true), false,
								new PqNameId(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The earlier name of the pair is the object whose attribute is
								// read on the right-hand side.
								return Util.demandIndex(lambdaArgs, 1);
							}
						}))), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// A synthesized "." token; its location is the parsed origin's
								// location when one exists, otherwise a bogus location.
								return new TDot_t(new StringCatter("."),
										(NLocation) Util.uncheckedCast(PfromMaybe.invoke(originCtx,
										new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Fallback used by fromMaybe when no parsed origin
										// location is available.
										return PbogusLoc.invoke(originCtx);
									}
								}), new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// Looks for a parsed location on the ambient origin of
										// this construction.
										return PgetParsedOriginLocation.invoke(originCtx,
												new PambientOrigin(originCtx.makeNewConstructionOrigin(true), false));
									}
								}))));
							}
						}), new PqNameAttrOccur(originCtx.makeNewConstructionOrigin(true), false,
								new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// Builds the qualified name of the attribute read from the earlier
								// name, choosing between child 1 and child 2.
								return PqName.invoke(originCtx, new Thunk(new Thunk.Evaluable<Object>() {
									@Override
									public final Object eval() {
										// The lhs name reads the inherited attribute, children read the synthesized one
										return ((StringCatter) ((Decorable) Util.demandIndex(lambdaArgs, 1))
												.decorate(context, (Lazy[]) null, (Lazy) null)
												.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_name__ON__silver_compiler_definition_core_Name))
												.toString()
												.equals(((StringCatter) context.localAsIs(Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl))
												.toString()) ? context.childAsIs(1)
												: (StringCatter) context.childAsIs(2);
									}
								}));
							}
						})))}, null) : new PemptyProductionStmt(originCtx.makeNewConstructionOrigin(true), false);
					}
					
					// Reports the lambda as taking two Names and returning a ProductionStmt.
					@Override
					public final TypeRep getType() {
						return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[] {}),
								new BaseTypeRep("silver:compiler:definition:core:Name")),
								new BaseTypeRep("silver:compiler:definition:core:Name")),
								new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
					}
					
					@Override
					public final String toString() {
						// Fixed label for this lambda, used as its string form.
						return "lambda at silver:compiler:extension:autoattr:Threaded.sv:218:8";
					}
				}, new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Tail of the children list, the first list given to zipWith, so the zip
						// is as long as the tail.
						return Ptail.invoke(new OriginContext(context.getNode(), null), context.childAsIsLazy(3));
					}
				}), context.childAsIsLazy(3));
			}
		})))).duplicateForForwarding(context.getNode(), "Threaded.sv:214:4");
	}
	
	/**
	 * Returns the shared static table.
	 */
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	/**
	 * Returns the shared Lazy for a local slot, which is null unless
	 * initProductionAttributeDefinitions has filled it.
	 */
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	/**
	 * Reads occurs_local by index.
	 */
	public final String getNameOfLocalAttr(final int i) {
		return occurs_local[i];
	}
	
	@Override
	public String getName() {
		return "silver:compiler:extension:autoattr:threadSynDcl";
	}
	
	/**
	 * Copies the child slots as they are (possibly still thunks) into a new node. The new origin
	 * records this node, plus the redex when one is given, together with the notes.
	 */
	@Override
	public NProductionStmt duplicate(final common.Node redex, final common.ConsCell notes) {
		final NOriginInfo oi;
		if (redex != null) {
			oi = new PoriginAndRedexOriginInfo(this, redex, notes, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		} else {
			oi = new PoriginOriginInfo(this, Boolean.valueOf(true), notes, OriginsUtil.SET_AT_NEW_OIT);
		}
		return new PthreadSynDcl(oi, isUnique, child_isCol, child_inh, child_syn, child_children);
	}
	
	@Override
	public NProductionStmt updateOriginInfo(final NOriginInfo oi) {
		return new PthreadSynDcl(oi, isUnique, child_isCol, child_inh, child_syn, child_children);
	}
	
	@Override
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
	}
	
	/**
	 * Fills the static equation tables. Until it runs, getSynthesized and getLocal return null for
	 * these slots, so it must precede any evaluation that reads unparse, lhsName or attrDefProd.
	 */
	static void initProductionAttributeDefinitions() {
		
		// Unparse concatenates "thread ", inh, ", ", syn, " on ", the children's unparses joined
		// by ", ", and ";". For inh "a", syn "b" and children [x, y] this gives "thread a, b on x,
		// y;".
		synthesizedAttributes[silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_ProductionStmt] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new StringCatter(new StringCatter("thread "),
						new StringCatter((StringCatter) context.childAsIs(1),
						new StringCatter(new StringCatter(", "),
						new StringCatter((StringCatter) context.childAsIs(2),
						new StringCatter(new StringCatter(" on "),
						new StringCatter(Pimplode.invoke(new OriginContext(context.getNode(), null),
						new StringCatter(", "), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Maps each Name to its own unparse, decorated with this context, before
						// implode joins them.
						return new Isilver_core_Functor_List().getMember_map()
								.invoke(new OriginContext(context.getNode(), null),
								new Object[] {new NodeFactory<StringCatter>() {
							@Override
							public final StringCatter invoke(final OriginContext originCtx, final Object[] lambdaArgs,
									final Object[] namedArgs) {
								return (StringCatter) ((Decorable) Util.demandIndex(lambdaArgs, 0))
										.decorate(context, (Lazy[]) null, (Lazy) null)
										.synthesized(silver.compiler.definition.core.Init.silver_langutil_unparse__ON__silver_compiler_definition_core_Name);
							}
							
							@Override
							public final TypeRep getType() {
								return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}),
										new BaseTypeRep("silver:compiler:definition:core:Name")),
										new BaseTypeRep("String"));
							}
							
							@Override
							public final String toString() {
								return "lambda at silver:compiler:extension:autoattr:Threaded.sv:206:63";
							}
						}, context.childAsIsLazy(3)}, null);
					}
				})), new StringCatter(";")))))));
			}
			
			// Fixed source span for this equation, built with Ploc from a path, start and end line
			// and column, and character offsets.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"),
						Integer.valueOf(206), Integer.valueOf(16), Integer.valueOf(206), Integer.valueOf(88),
						Integer.valueOf(8302), Integer.valueOf(8374));
			}
		};
		// The left-hand side's name: decorates the inherited frame, takes its signature's output
		// element, decorates that, and reads its elementName.
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_208_8_lhsName__ON__silver_compiler_extension_autoattr_threadSynDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return ((Decorable) ((NNamedSignature) ((Decorable) context.inherited(silver.compiler.definition.core.Init.silver_compiler_definition_core_frame__ON__silver_compiler_definition_core_ProductionStmt))
						.decorate(context, (Lazy[]) null, (Lazy) null)
						.synthesized(silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext))
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature))
						.decorate(context, (Lazy[]) null, (Lazy) null)
						.synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"),
						Integer.valueOf(208), Integer.valueOf(26), Integer.valueOf(208), Integer.valueOf(71),
						Integer.valueOf(8405), Integer.valueOf(8450));
			}
		};
		// A partially applied definition production. Positions 1, 3 and 5 are filled with the ".",
		// operator and ";" tokens, leaving the left-hand side, attribute and expression slots for
		// the forward's invoke call.
		localAttributes[Init.silver_compiler_extension_autoattr_Threaded_sv_209_8_attrDefProd__ON__silver_compiler_extension_autoattr_threadSynDcl] = new Lazy() {
			@Override
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Collection attributes use ":=", plain attributes use "="
				return ((Boolean) context.childAsIs(0)).booleanValue()
						? PattrContainsBase.factory.invokePartial(new int[] {1, 3, 5},
						new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Same location rule as the forward's tokens: parsed origin location if
						// present, else a bogus location.
						return new TDot_t(new StringCatter("."),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The ":=" operator token for the collection branch.
						return new TBaseContains_t(new StringCatter(":="),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Closing ";" token shared by both branches.
						return new TSemi_t(new StringCatter(";"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})}) : PattributeDef.factory.invokePartial(new int[] {1, 3, 5},
						new Object[] {new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Non-collection branch: same dot token as the collection branch.
						return new TDot_t(new StringCatter("."),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The "=" operator token for a plain attribute definition.
						return new TEqual_t(new StringCatter("="),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new TSemi_t(new StringCatter(";"),
								(NLocation) Util.uncheckedCast(PfromMaybe.invoke(new OriginContext(context.getNode(),
								null), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PbogusLoc.invoke(new OriginContext(context.getNode(), null));
							}
						}), new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return PgetParsedOriginLocation.invoke(new OriginContext(context.getNode(), null),
										new PambientOrigin(new OriginContext(context.getNode(), null)
										.makeNewConstructionOrigin(true), false));
							}
						}))));
					}
				})});
			}
			
			// Fixed source span covering both branches of the attrDefProd definition.
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/Threaded.sv"),
						Integer.valueOf(210), Integer.valueOf(4), Integer.valueOf(212), Integer.valueOf(45),
						Integer.valueOf(8527), Integer.valueOf(8632));
			}
		};
	}

/**
 * Single shared instance used for reflection and reification of this production.
 */
public static final RTTIManager.Prodleton<PthreadSynDcl> prodleton = new Prodleton();

/**
 * Runtime type information for threadSynDcl: reification from an AST, direct construction, and
 * descriptive metadata.
 */
public static final class Prodleton extends RTTIManager.Prodleton<PthreadSynDcl> {
	@Override
	public PthreadSynDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		// Names and ASTs are paired one-to-one.
		assert (annotationNames.length == annotationASTs.length);
		
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:core:ProductionStmt");
		
		// Unification fails when the requested result type cannot be ProductionStmt, and that
		// aborts reification with a SilverError.
		if (!common.TypeRep.unify(resultType, givenType)) {
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:threadSynDcl AST.");
		}
		
		// Exactly four child ASTs are required, and this production takes no annotations.
		if (childASTs.length != 4) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected 4 child(ren), but got " + childASTs.length + ".");
		}
		
		final String[] expectedAnnotationNames = new String[] {};
		
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
			throw new common.exceptions.SilverError("Production silver:compiler:extension:autoattr:threadSynDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
		}
		
		Object c_isCol = null , c_inh = null , c_syn = null , c_children = null;
		
		// Each child is reified at its declared type: Boolean, String, String, then a list of
		// Name. A failure is wrapped with the production name, the child's name, the child count
		// and the index.
		try {
			c_isCol = common.Reflection.reify(rules, new common.BaseTypeRep("Boolean"), childASTs[0]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "isCol", 4, 0, e);
		}
		try {
			c_inh = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[1]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "inh", 4, 1, e);
		}
		try {
			c_syn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[2]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "syn", 4, 2, e);
		}
		try {
			c_children = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("silver:compiler:definition:core:Name")), childASTs[3]);
		} catch (common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:extension:autoattr:threadSynDcl", "children", 4, 3, e);
		}
		
		// The origin marks the node as built by reification from origAST.
		return new PthreadSynDcl(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT), c_isCol, c_inh, c_syn, c_children);
	}
		/**
		 * Takes children positionally in the order isCol, inh, syn, children; annos is not read.
		 */
		@Override
		public PthreadSynDcl constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			Object c_isCol = children[counter];
			counter++;
			Object c_inh = children[counter];
			counter++;
			Object c_syn = children[counter];
			counter++;
			Object c_children = children[counter];
			counter++;
			counter = 0;
			
			return new PthreadSynDcl(c_isCol, c_inh, c_syn, c_children);
		}
	public String getName() {
		return "silver:compiler:extension:autoattr:threadSynDcl";
	}
		
	public RTTIManager.Nonterminalton<NProductionStmt> getNonterminalton() {
		return NProductionStmt.nonterminalton;
	}
	public String getTypeUnparse() {
		// The production's signature as readable text.
		return "top::ProductionStmt ::= isCol::Boolean inh::String syn::String children::[Name] ";
	}
	public int getChildCount() {
		return 4;
	}
	public int getAnnoCount() {
		return 0;
	}
	/**
	 * occurs_inh is referenced from the parent type, not declared in this file.
	 */
	public String[] getOccursInh() {
		return PthreadSynDcl.occurs_inh;
	}
	
	public String[] getChildNames() {
		return PthreadSynDcl.childNames;
	}
	
	public String[] getChildTypes() {
		return PthreadSynDcl.childTypes;
	}
	public common.Lazy[][] getChildInheritedAttributes() {
		return PthreadSynDcl.childInheritedAttributes;
	}
}
@Override
public RTTIManager.Prodleton<PthreadSynDcl> getProdleton() {
	return prodleton;
}

/**
 * Shared factory used where the production is applied as a function value.
 */
public static final NodeFactory<NProductionStmt> factory = new Factory();

public static final class Factory extends NodeFactory<NProductionStmt> {
	@Override
	public final NProductionStmt invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		// Gives the new node a fresh construction origin from the calling context and passes the
		// four children through unforced.
		return new PthreadSynDcl(originCtx.makeNewConstructionOrigin(true), children[0], children[1], children[2], children[3]);
	}
	@Override
	public final AppTypeRep getType() {
		// Curried function type Boolean, String, String and list of Name to ProductionStmt.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[] {}), new BaseTypeRep("Boolean")), new BaseTypeRep("String")), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:core:Name"))), new BaseTypeRep("silver:compiler:definition:core:ProductionStmt"));
	}
	@Override
	public final String toString() {
		return "silver:compiler:extension:autoattr:threadSynDcl";
	}
}
}
