/*
 * Represents an interface item whose single child is a list of (String, SharedRefSite) pairs, and
 * defines how that item answers three synthesized attributes. The static tables below are shared
 * by every instance and are filled by initProductionAttributeDefinitions. Accessors such as
 * getSynthesized and getLocal only index into those tables, so that method must run before any
 * attribute is demanded. This item adds its own pieces to the sharedRefs and hasSharedRefs
 * collection attributes. isEqual compares the child list with another item supplied through the
 * compareTo inherited attribute. Instances are built through Prodleton from a reflected AST, or
 * through Factory from raw child values.
 */
package silver.compiler.analysis.uniqueness;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.CollectionAttribute;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.driver.util.NInterfaceItem;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Eq_silver_core_Pair_a0_a1;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PsharedRefs extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = {"val"};
	public static final String[] childTypes = {null};
	/**
	 * Size of every per-local table below; all of them are indexed by the same local-attribute
	 * key.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_analysis_uniqueness_sharedRefs;
	public static final String[] occurs_local = new String[PsharedRefs.num_local_attrs];
	/**
	 * One slot per synthesized attribute of InterfaceItem, shared by all instances; a slot stays
	 * null until initProductionAttributeDefinitions fills it.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * The outer length of 1 matches the single child; no inner array is created here.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[PsharedRefs.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsharedRefs.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsharedRefs.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsharedRefs.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PsharedRefs.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] {-1};
	public static final int[] localInhContextTypeVars = new int[PsharedRefs.num_local_attrs];
	/**
	 * Holds either a not-yet-evaluated value or, once getChild_val has run, the demanded ConsCell
	 * that replaced it.
	 */
	private Object child_val;
	
	/**
	 * The origin argument is not stored; only isUniqueInvocation reaches the superclass, and c_val
	 * is kept unevaluated.
	 */
	public PsharedRefs(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		
		this.child_val = c_val;
	}
	
	public PsharedRefs(final NOriginInfo origin, final Object c_val) {
		this(origin, false, c_val);
	}
	
	public PsharedRefs(final boolean isUniqueInvocation, final Object c_val) {
		this(null, isUniqueInvocation, c_val);
	}
	
	/**
	 * Defaults to no origin and isUniqueInvocation false, going through the two-argument
	 * constructor.
	 */
	public PsharedRefs(final Object c_val) {
		this(null, c_val);
	}
	
	/**
	 * Forces the stored child once and writes the result back, so later calls return the cached
	 * list without demanding again; the cast throws if the value is not a ConsCell.
	 */
	public final ConsCell getChild_val() {
		final ConsCell result = (ConsCell) Util.demand(child_val);
		child_val = result;
		return result;
	}
	
	
	/**
	 * No index is decorable, unknown ones included, because the list child is a plain value.
	 */
	public boolean isChildDecorable(final int index) {
		switch(index) {
		case 0:
			return false;
		default:
			return false;
		}
	}
	
	/**
	 * Index 0 yields the evaluated list; any other index yields null rather than throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
		case 0:
			return getChild_val();
		default:
			return null;
		}
	}
	
	/**
	 * Unlike getChild, this returns the stored value as is, which may still be unevaluated, so
	 * calling it does not force the list.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
		case 0:
			return child_val;
		default:
			return null;
		}
	}
	
	/**
	 * There is no decoration site for any index.
	 */
	public Lazy getChildDecSite(final int index) {
		switch(index) {
		default:
			return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	/**
	 * Reads the shared table, so the result is null for any attribute this production never
	 * defines.
	 */
	public Lazy getSynthesized(final int index) {
		return PsharedRefs.synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}
	
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	
	public boolean hasForward() {
		return false;
	}
	
	/**
	 * Reachable only if a caller ignores hasForward returning false; it always throws.
	 */
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:analysis:uniqueness:sharedRefs erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return PsharedRefs.forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(final int key) {
		return PsharedRefs.localIsForward[key];
	}
	
	public boolean isLocalDecorable(final int key) {
		return PsharedRefs.localDecorable[key];
	}
	
	public Lazy getLocal(final int key) {
		return PsharedRefs.localAttributes[key];
	}
	
	public Lazy getLocalDecSite(final int key) {
		return PsharedRefs.localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PsharedRefs.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		return PsharedRefs.occurs_local[index];
	}
	
	public String getName() {
		return "silver:compiler:analysis:uniqueness:sharedRefs";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	/**
	 * Installs the attribute equations into the shared synthesizedAttributes table. Each run adds
	 * another piece to both collection attributes, so running it twice would add the same
	 * contribution twice.
	 */
	static void initProductionAttributeDefinitions() {
		// isEqual takes the other item from the compareTo inherited attribute. The result is true
		// only when that item is also a sharedRefs item, directly or through forwarding, and its
		// list equals this one's.
		PsharedRefs.synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
					public final Boolean eval() {
						final Thunk<DecoratedNode> matchExpr = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
							public final DecoratedNode eval() {
								// compareTo is demanded lazily, only when the pattern match
								// starts.
								return (DecoratedNode)context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
							}
						});
						return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Fallback for when the other item never turns out to be a
								// sharedRefs production; in that case the match yields false.
								final Thunk<Boolean> matchFail = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														return Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new StringCatter("Error: pattern match failed at silver:compiler:analysis:uniqueness:RootSpec.sv:23:2\n")));
													}
												});
												return false;
											}
										}).eval();
									}
								});
								return new PatternLazy<DecoratedNode, Boolean>() {
									public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
										// Follow forwards until a sharedRefs production is found or none remain.
										scrutinizee:while (true) {
											final DecoratedNode scrutinee = scrutineeIter;
											final Node scrutineeNode = scrutinee.getNode();
											// A match binds the other item's list without forcing
											// it; the list is forced only by the equality check
											// below.
											if (scrutineeNode instanceof PsharedRefs) {
												final Thunk<ConsCell> pvVal2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
													public final ConsCell eval() {
														return (ConsCell)scrutinee.childAsIs(0);
													}
												});
												return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
													public final Boolean eval() {
														new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																return matchFail.eval();
															}
														});
														return new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
															public final Boolean eval() {
																final Thunk<ConsCell> val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
																	public final ConsCell eval() {
																		return pvVal2.eval();
																	}
																});
																// Compares the lists with an Eq instance built for
																// pairs of String and SharedRefSite; this item's
																// list is passed lazily through childAsIsLazy(0) and
																// the other's through val2. For example, [("a",s)]
																// against [("a",s)] gives true. Lists that differ in
																// length or in any pair give false.
																return (((NodeFactory<Boolean>)Util.<NodeFactory<Boolean>>uncheckedCast(new Isilver_core_Eq_List_a0(
																	new Isilver_core_Eq_silver_core_Pair_a0_a1(
																		new Isilver_core_Eq_String(),
																		new Isilver_core_Eq_silver_compiler_analysis_uniqueness_SharedRefSite()
																	)
																).getMember_eq()))).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), val2}, null).booleanValue();
															}
														}).eval();
													}
												}).eval();
											}
											// A node that is not sharedRefs and does not forward
											// ends the search with false instead of an error.
											if (!scrutineeIter.getNode().hasForward()) {
												return matchFail.eval();
											}
											// Steps to the forwarded node and repeats the
											// instanceof test on it.
											scrutineeIter = (DecoratedNode)scrutineeIter.forward();
											continue scrutinizee;
										}
									}
								}.eval(context, matchExpr.eval());
							}
						}).eval();
					}
				}).eval();
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(23), Integer.valueOf(2), Integer.valueOf(23), Integer.valueOf(20), Integer.valueOf(622), Integer.valueOf(640));
			}
		};
		// Creates the collection only when the slot is empty, so an existing collection keeps its
		// earlier pieces and this piece is added to it.
		if (PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAsharedRefs(Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_sharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Contributes this item's own list, unevaluated, as its piece of sharedRefs.
				return context.childAsIs(0);
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(24), Integer.valueOf(20), Integer.valueOf(24), Integer.valueOf(23), Integer.valueOf(661), Integer.valueOf(664));
			}
		});
		if (PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
			PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasSharedRefs(Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem);
		}
		((CollectionAttribute)PsharedRefs.synthesizedAttributes[Init.silver_compiler_analysis_uniqueness_hasSharedRefs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// Any sharedRefs item reports true, even when its list is empty.
				return true;
			}
			
			public final NLocation getSourceLocation() {
				return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/analysis/uniqueness/RootSpec.sv"), Integer.valueOf(25), Integer.valueOf(23), Integer.valueOf(25), Integer.valueOf(27), Integer.valueOf(689), Integer.valueOf(693));
			}
		});
	}
	
	public static final RTTIManager.Prodleton<PsharedRefs> prodleton = new Prodleton();
	
	public static final class Prodleton extends RTTIManager.Prodleton<PsharedRefs> {
		@SuppressWarnings("unchecked")
		public PsharedRefs reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:analysis:uniqueness:sharedRefs AST.");
			}
			if (childASTs.length != 1) { throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected 1 child(ren), but got " + childASTs.length + "."); }
			final String[] expectedAnnotationNames = new String[] {};
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:analysis:uniqueness:sharedRefs expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + "."); }
			Object c_val = null;
			try {
				// The child is reified against the type of a list of String–SharedRefSite pairs. A
				// failure is rethrown naming the production and the val child, so the trace points
				// at the bad child.
				c_val = Reflection.<ConsCell>reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite"))), childASTs[0]);
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:analysis:uniqueness:sharedRefs", "val", 1, 0, e);
			}
			return new PsharedRefs(c_val);
		}
		
		/**
		 * Takes children[0] as the list; annos are not read.
		 */
		public PsharedRefs constructDirect(final Object[] children, final Object[] annos) {
			int counter = 0;
			final Object c_val = children[counter];
			++counter;
			counter = 0;
			return new PsharedRefs(c_val);
		}
		
		public String getName() {
			return "silver:compiler:analysis:uniqueness:sharedRefs";
		}
		
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		
		public String getTypeUnparse() {
			return "top::InterfaceItem ::= val::[(String,SharedRefSite)] ";
		}
		
		public int getChildCount() {
			return 1;
		}
		
		public int getAnnoCount() {
			return 0;
		}
		
		public String[] getOccursInh() {
			return PsharedRefs.occurs_inh;
		}
		
		public String[] getChildNames() {
			return PsharedRefs.childNames;
		}
		
		public String[] getChildTypes() {
			return PsharedRefs.childTypes;
		}
		
		public Lazy[][] getChildInheritedAttributes() {
			return PsharedRefs.childInheritedAttributes;
		}
		
	}
	
	public RTTIManager.Prodleton<PsharedRefs> getProdleton() {
		return PsharedRefs.prodleton;
	}
	
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@SuppressWarnings("unchecked")
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			return new PsharedRefs(children[0]);
		}
		
		public final AppTypeRep getType() {
			// Describes a one-argument function from the pair list to InterfaceItem, matching the
			// signature Prodleton reports.
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:analysis:uniqueness:SharedRefSite")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		
		public final String toString() {
			return "silver:compiler:analysis:uniqueness:sharedRefs";
		}
		
	}
	
}
