/*
 * Defines a syntax-tree node with one child, a list of lists of strings, and the attribute rules
 * that apply to it. Attribute slots live in static tables indexed by numbers from Init, and the
 * instance lookup methods simply read those tables. initProductionAttributeDefinitions fills the
 * tables once: an equality test against an inherited comparison node, a piece added to a condBuild
 * collection, and a true piece for hasCondBuild. The nested Prodleton rebuilds nodes from
 * reflected ASTs with type, child-count and annotation checks. The nested Factory builds them
 * directly from a children array.
 */
package silver.compiler.driver.util;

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

import silver.compiler.definition.env.CAcondBuild;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PcondBuildInterfaceItem extends NInterfaceItem {
	public static final int i_val = 0;
	public static final String[] childNames = new String[]{"val"};
	/**
	 * Holds one entry per child; the single child's entry is null.
	 */
	public static final String[] childTypes = new String[]{null};
	/**
	 * Sizes every per-local table below, so all of them share the same length taken from Init.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_condBuildInterfaceItem;
	public static final String[] occurs_local = new String[num_local_attrs];
	/**
	 * Shared by all instances and indexed by Init attribute numbers; getSynthesized returns null
	 * for any slot that initProductionAttributeDefinitions never set.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	/**
	 * Has one row for the single child; this file never assigns that row, so
	 * getChildInheritedAttributes(0) returns null unless it is set from outside.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];

	/**
	 * Holds one value per child, with -1 for the only child.
	 */
	public static final int[] childInhContextTypeVars = new int[] {
		-1
	};

	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	/**
	 * Holds either a value not yet evaluated or, once getChild_val has run, the evaluated
	 * ConsCell.
	 */
	private Object child_val;
	/**
	 * The other constructors all end here; origin is accepted but not stored on the node.
	 */
	public PcondBuildInterfaceItem(final NOriginInfo origin, boolean isUniqueInvocation , final Object val) {
		super(isUniqueInvocation );
		this.child_val = val;
	}
	
	public PcondBuildInterfaceItem(final NOriginInfo origin, final Object val) {
			this(origin, false, val);
		}
	public PcondBuildInterfaceItem(boolean isUniqueInvocation , final Object val) {
			this(null, isUniqueInvocation , val);
		}
	public PcondBuildInterfaceItem(final Object val) {
			this(null, val);
		}
	/**
	 * Forces the child through Util.demand and writes the result back into child_val, so later
	 * calls and getChildLazy see the evaluated list instead of the original pending value.
	 */
	public final ConsCell getChild_val() {
		ConsCell result = (ConsCell)Util.demand(child_val);
		child_val = result;
		return result;
	}
	/**
	 * Only meant for non-unique nodes. A null array returns this same node; an empty array returns
	 * a fresh node sharing child_val, since this production takes no annotations.
	 */
	public final PcondBuildInterfaceItem updateAnnos(final Object[] annos) {
		assert(!isUnique);
		if (null == annos) {
			return this;
		} else {
			assert(0 == annos.length);
			return new PcondBuildInterfaceItem(this.child_val);
		}
	}
	

	@Override
	public String getNameOfChild(int index) {
		switch (index) {
		case 0:
			return "val";
		default: return null;
		}
	}
	
	

	@Override
	public boolean isChildDecorable(int index) {
		switch (index) {
		default: return false;
		}
	}
	

	/**
	 * Index 0 forces the list through getChild_val, unlike getChildLazy, which hands back the
	 * stored value as it is.
	 */
	@Override
	public Object getChild(int index) {
		switch (index) {
		case 0:
			return getChild_val();
		default: return null;
		}
	}

	@Override
	public Object getChildLazy(int index) {
		switch (index) {
		case 0:
			return this.child_val;
		default: return null;
		}
	}

	/**
	 * No child has a decoration site, so every index gives null.
	 */
	public Lazy getChildDecSite(int index) {
		switch (index) {
		default: return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}
	/**
	 * Undecorating needs no rebuilding because the node keeps its child directly.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return this;
	}
	/**
	 * The node never forwards, so evalForward below throws if it is reached anyway.
	 */
	public boolean hasForward() {
		return false;
	}
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:driver:util:condBuildInterfaceItem erroneously claimed to forward");
	}
	
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	
	public boolean getLocalIsForward(int key) {
		return localIsForward[key];
	}
	
	public boolean isLocalDecorable(int key) {
		return localDecorable[key];
	}
	
	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	
	public Lazy getLocalDecSite(int key) {
		return localDecSites[key];
	}
	
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(int index) {
		return occurs_local[index];
	}
	
	@Override public String getName() {
		return "silver:compiler:driver:util:condBuildInterfaceItem";
	}
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	/**
	 * Must run before any decorated node of this production reads its synthesized slots, because
	 * getSynthesized only returns what this method stored.
	 */
	static void initProductionAttributeDefinitions() {
		
			// The isEqual rule compares this node's val with the val of the node given by the
			// inherited compareTo attribute.
			synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
				public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				
					return
					new Thunk(new Thunk.Evaluable<Boolean>() { 
					public final Boolean eval() {
					
						// The comparison node is read lazily, only when the pattern match below
						// starts.
						final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() { return (DecoratedNode)context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem); }});
								return
								(Boolean)
								new Thunk(new Thunk.Evaluable<Boolean>() { 
								public final Boolean eval() {
								
									// Fallback result used when no case matches; evaluating it
									// yields false.
									final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() { return 
										(Boolean)
										new Thunk(new Thunk.Evaluable<Boolean>() { 
										public final Boolean eval() {
										
											new Thunk(new Thunk.Evaluable<Boolean>() { 
											public final Boolean eval() {
											
												return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), new  StringCatter ("Error: pattern match failed at silver:compiler:driver:util:RootSpec.sv:399:2\n") ));
											}});
										
											return false;
										}}).eval();
									}});
									
									// Scans the comparison node and its forwards for one built by
									// this production.
									return new PatternLazy<DecoratedNode, Boolean>() {
										@Override
										public final Boolean eval(
											final DecoratedNode context,
											DecoratedNode scrutineeIter) {
											// Walk the forwarding chain until a matching production is found
											while (true) {
											DecoratedNode scrutinee = scrutineeIter;
											Node scrutineeNode = scrutinee.getNode();
											
													// On a match, the other node's child is bound
													// without forcing it, so it is evaluated only if the
													// equality needs it.
													if (scrutineeNode instanceof PcondBuildInterfaceItem  ) {
														

														// Match on child 'val' as pvVal.
														final Thunk<ConsCell> pvVal = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)scrutinee.childAsIs(i_val); }});
														
														return
														(Boolean)
														new Thunk(new Thunk.Evaluable<Boolean>() { 
														public final Boolean eval() {
														
															new Thunk(new Thunk.Evaluable<Boolean>() { 
															public final Boolean eval() {
															
																return (Boolean)matchFail.eval();
															}});
														
															return
															(Boolean)
															new Thunk(new Thunk.Evaluable<Boolean>() { 
															public final Boolean eval() {
															
																final Thunk<ConsCell> childVal = new Thunk(new Thunk.Evaluable<ConsCell>() { public final ConsCell eval() { return (ConsCell)pvVal.eval(); }});
																// Builds equality for [[String]] by wrapping the
																// String Eq instance in the List instance twice. It
																// then calls eq with this node's lazy child 0 and
																// the other node's child. For example, [["a"],["b"]]
																// against [["a"],["b"]] gives true, and [["a"]]
																// against [["a","b"]] gives false.
																return ((Boolean)(((NodeFactory)Util.uncheckedCast(
																	new Isilver_core_Eq_List_a0(
																		new Isilver_core_Eq_List_a0(
																			new Isilver_core_Eq_String()
																			)
																		).getMember_eq()
																	)).invoke(
																(new OriginContext(context.getNode(), null)), new Object[]{context.childAsIsLazy(0), childVal}, null)
																));
															
															}}).eval();
														}}).eval();
													}
												
											// If the current node is not this production and
											// cannot forward, the result is false. Otherwise the
											// search moves one step along the forwarding chain and
											// checks again.
											if(!scrutineeIter.getNode().hasForward()){
												return (Boolean)matchFail.eval();
											}
											else {
												scrutineeIter = scrutineeIter.forward();
											}
											}
										}

									}.eval(context, (DecoratedNode)matchExpr.eval());
									
								
								}}).eval();
							
					}}).eval();
				}
				
			// Reports where this rule is defined, for diagnostics.
			public final NLocation getSourceLocation() {
				return new Ploc(new  StringCatter ("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(399), Integer.valueOf(2), Integer.valueOf(399), Integer.valueOf(20), Integer.valueOf(15845), Integer.valueOf(15863));
			}
			};
		
			// The first code to register for this collection slot creates the CAcondBuild.
			// addPiece then appends this production's part, so parts added by other registrations
			// for the same slot are kept rather than replaced.
			if(synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem] =
					new CAcondBuild(Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_condBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
					// This node's part of condBuild is its val child, taken without forcing it.
					return 
						
							context.childAsIs(i_val)
								
						;
				}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new  StringCatter ("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(400), Integer.valueOf(2), Integer.valueOf(400), Integer.valueOf(23), Integer.valueOf(15866), Integer.valueOf(15887));
			}
			});
		
			// Uses the same create-then-append pattern for the hasCondBuild collection.
			if(synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] == null) {
				synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem] =
					new CAhasCondBuild(Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem);
			}
			((CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasCondBuild__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(
			new Lazy() {
				public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
					// Every node of this production adds true to hasCondBuild.
					return 
						
							(Object)true
						
						;
				}
				
			public final NLocation getSourceLocation() {
				return new Ploc(new  StringCatter ("../grammars/silver/compiler/driver/util/RootSpec.sv"), Integer.valueOf(401), Integer.valueOf(2), Integer.valueOf(401), Integer.valueOf(27), Integer.valueOf(15890), Integer.valueOf(15915));
			}
			});
		
	}
	
	/** A shared instance of the prodleton for this production to be used with reflection. */
	public static final RTTIManager.Prodleton<PcondBuildInterfaceItem> prodleton = new Prodleton();
	/** A factory to be used with reflection. */
		public static final class Prodleton extends RTTIManager.Prodleton<PcondBuildInterfaceItem> {
			public Prodleton() {}
			
			@Override
			public PcondBuildInterfaceItem reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
				assert annotationNames.length == annotationASTs.length;
				
				final TypeRep givenType = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
				// Fails when the requested result type cannot unify with InterfaceItem, so the
				// reflected AST is never built into the wrong kind of node.
				if (!TypeRep.unify(resultType, givenType)) {
					throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:condBuildInterfaceItem AST.");
				}
				
				// Exactly one child AST is accepted; any other count raises a SilverError that
				// reports the count.
				if (childASTs.length != 1) {
					throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
				}
				

				// Because the expected list is empty, any annotation name makes the comparison
				// fail and the build is rejected.
				final String[] expectedAnnotationNames = new String[] {};
				if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
					throw new SilverError("Production silver:compiler:driver:util:condBuildInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
				}
				
				Object val = null;
				try {
					// Reifies the only child as [[String]]. A failure is rethrown with the
					// production name, the child name "val", the child count 1 and the index 0, so
					// the error shows which child broke.
					val = Reflection.reify(rules, new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))), childASTs[0]);
				} catch (SilverException e) {
					throw new ChildReifyTraceException("silver:compiler:driver:util:condBuildInterfaceItem", "val", 1, 0, e);
				}
				
				return new PcondBuildInterfaceItem(val);
			}

			@Override
			public PcondBuildInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
				// Reads only children[0]; the annos argument is ignored.
				int counter = 0;
				final Object val = children[counter]; ++counter;
				counter = 0;
				return new PcondBuildInterfaceItem(val);
			}
	
			public String getName() {
				return "silver:compiler:driver:util:condBuildInterfaceItem";
			}
			
			public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
				return NInterfaceItem.nonterminalton;
			}
			
			public String getTypeUnparse() {
				return "(silver:compiler:driver:util:InterfaceItem ::= [[String]])";
			}
			
			public int getChildCount() {
				return 1;
			}
			
			public int getAnnoCount() {
				return 0;
			}
	
			public String[] getOccursInh() {
				return occurs_inh;
			}
	
			public String[] getChildNames() {
				return childNames;
			}
	
			public String[] getChildTypes() {
				return childTypes;
			}
	
			public Lazy[][] getChildInheritedAttributes() {
				return childInheritedAttributes;
			}
	
			
		}
		
		// PROD silver:compiler:driver:util:condBuildInterfaceItem
		
	@Override
	public RTTIManager.Prodleton<PcondBuildInterfaceItem> getProdleton() {
		return prodleton;
	}
	
	/** A shared instance of the factory for this production to be used in direct Java interop. */
	
		public static final NodeFactory<NInterfaceItem> factory = new Factory();
	/** A factory for this production to be used in direct Java interop. */
		public static final class Factory extends NodeFactory<NInterfaceItem> {
			public Factory() {}
			
			@Override
			public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
				// Ignores originCtx and annotations, and always builds a non-unique node from
				// children[0].
				return new PcondBuildInterfaceItem(false, children[0]);
			}
			
			@Override
			public final AppTypeRep getType() {
				// Describes a one-argument function from [[String]] to InterfaceItem with no named
				// parameters, which matches getTypeUnparse in Prodleton.
				return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String")))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
			}
			
			@Override
			public final String toString() {
				return "silver:compiler:driver:util:condBuildInterfaceItem";
			}
		}
	}
