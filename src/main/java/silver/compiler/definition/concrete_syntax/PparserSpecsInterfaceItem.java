/*
 * Defines the InterfaceItem production that wraps one child, val, a list of ParserSpec. The node
 * never forwards, and undecorating it returns the node itself. Prodleton rebuilds the node from an
 * AST. Before it builds anything, reify checks the target type, the child count and that there are
 * no annotations, and then reifies the child as a ParserSpec list.
 * initProductionAttributeDefinitions fills three synthesized-attribute slots. isEqual
 * pattern-matches the inherited compareTo node against this production and compares the two val
 * lists. parserSpecs and hasParserSpecs are collection attributes, and this production adds one
 * piece to each of them. Until initProductionAttributeDefinitions runs, getSynthesized returns
 * null for those slots.
 */
package silver.compiler.definition.concrete_syntax;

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
import silver.core.Isilver_core_Eq_a0;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PparserSpecsInterfaceItem extends NInterfaceItem {

	public static final int i_val = 0;
	public static final String childNames[] = {"val"};
	public static final String childTypes[] = {null};
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_concrete_syntax_parserSpecsInterfaceItem;
	public static final String[] occurs_local = new String [PparserSpecsInterfaceItem.num_local_attrs];
	/**
	 * One slot per synthesized attribute of the nonterminal; initProductionAttributeDefinitions
	 * fills the isEqual, parserSpecs and hasParserSpecs indexes, and an index no code fills stays
	 * null.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NInterfaceItem.num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean [PparserSpecsInterfaceItem.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy [PparserSpecsInterfaceItem.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy [PparserSpecsInterfaceItem.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy [PparserSpecsInterfaceItem.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy [NInterfaceItem.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean [PparserSpecsInterfaceItem.num_local_attrs];
	
	public static final int[] childInhContextTypeVars = {-1};
	public static final int[] localInhContextTypeVars = new int [PparserSpecsInterfaceItem.num_local_attrs];
	private Object child_val;
	/**
	 * __origin is accepted but not stored; the node keeps only the child and the flag handed to
	 * the superclass, and the other three constructors all funnel into this one, defaulting the
	 * flag to false and the origin to null.
	 */
	public PparserSpecsInterfaceItem(final NOriginInfo __origin, final boolean isUniqueInvocation, final Object c_val) {
		super(isUniqueInvocation);
		this.child_val = c_val;
		
	}
	public PparserSpecsInterfaceItem(final NOriginInfo __origin, final Object c_val) {
		this(__origin, false, c_val);
	}
	public PparserSpecsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
		this(null, isUniqueInvocation, c_val);
	}
	public PparserSpecsInterfaceItem(final Object c_val) {
		this(null, c_val);
	}
	
	// Pull the real children out, and overwrite with a smaller closure
	public final ConsCell getChild_val() {
		// Same forcing pattern as elsewhere: the demanded value must be a ConsCell, and it
		// replaces the lazy field so that later reads skip the original closure.
		ConsCell result = (ConsCell) Util.demand(child_val);
		this.child_val = result;
		return result;
	}
	
	@Override
	public boolean isChildDecorable(final int i) {
		switch (i) {
			case i_val: return false;
			default: return false;
		}
	}
	
	@Override
	public Object getChild(final int i) {
		switch (i) {
			case i_val: return getChild_val();
			default: return null;
		}
	}
	
	@Override
	public Object getChildLazy(final int i) {
		switch (i) {
			case i_val: return child_val;
			default: return null;
		}
	}
	
	@Override
	public Lazy getChildDecSite(final int i) {
		switch (i) {
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	
	@Override
	public Lazy getSynthesized(final int i) {
		return PparserSpecsInterfaceItem.synthesizedAttributes[i];
	}
	
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return PparserSpecsInterfaceItem.localInheritedAttributes[i];
	}
	
	@Override
	public Lazy[] getChildInheritedAttributes(final int i) {
		return PparserSpecsInterfaceItem.childInheritedAttributes[i];
	}
	
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Undecorating hands back this same node instead of building a copy.
		return this;
	}
	
	@Override
	public boolean hasForward() {
		// Because this returns false, the isEqual pattern loop stops at this production instead of
		// following a forward, and evalForward is not meant to be reached.
		return false;
	}
	
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem erroneously claimed to forward");
	}
	
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return PparserSpecsInterfaceItem.forwardInheritedAttributes;
	}
	
	@Override
	public boolean getLocalIsForward(final int i) {
		return PparserSpecsInterfaceItem.localIsForward[i];
	}
	
	@Override
	public boolean isLocalDecorable(final int i) {
		return PparserSpecsInterfaceItem.localDecorable[i];
	}
	
	@Override
	public Lazy getLocal(final int i) {
		return PparserSpecsInterfaceItem.localAttributes[i];
	}
	
	@Override
	public Lazy getLocalDecSite(final int i) {
		return PparserSpecsInterfaceItem.localDecSites[i];
	}
	
	public final int getNumberOfLocalAttrs() {
		return PparserSpecsInterfaceItem.num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int i) {
		return PparserSpecsInterfaceItem.occurs_local[i];
	}
	
	public String getName() {
		return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
	}
	
	public final TypeRep getType() {
		return new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
	}
	
	public static final RTTIManager.Prodleton<PparserSpecsInterfaceItem> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PparserSpecsInterfaceItem> {
		public PparserSpecsInterfaceItem reify(final NAST a, final ConsCell ns, final TypeRep t, final NAST[] c, final String[] annNames, final NAST[] annVals) {
			// The assert only runs when assertions are enabled; otherwise mismatched name and
			// value arrays pass this point.
			assert(annNames.length == annVals.length);
			// Type check the type of production being reified
			final TypeRep given = new BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
			// Unifies the requested type with InterfaceItem; a request to build any other
			// nonterminal throws SilverError before any child is reified.
			if (!TypeRep.unify(t, given)) { throw new SilverError("reify is constructing " + t.toString() + ", but found " + given.toString() + " production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem AST."); } // end type check block
			// Check we've got the right number of child ASTs
			if (c.length != 1) { throw new SilverError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected 1 child(ren), but got " + c.length + "."); }
			// Check that we've got the exact annotations we expect, no more and no less.
			final String[] expectedAnnotationNames = new String [] {};
			// The expected list is empty, so an AST carrying any annotation at all, even one,
			// fails here.
			if (!Arrays.equals(annNames, expectedAnnotationNames)) { throw new SilverError("Production silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annNames, "none") + "."); }
			
			@SuppressWarnings("unused")
			Object val;
			
			try {
				// Reifies the single child as a list of ParserSpec in the ns context; a
				// SilverException is wrapped with the production and child name so the error
				// points at val.
				val = Reflection.reify(ns, new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec")), c[i_val]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem", "val", 1, i_val, e);
			}
			
			// Uses the one-argument constructor, so the node gets a null origin and
			// isUniqueInvocation false.
			return new PparserSpecsInterfaceItem(val);
		}
		public PparserSpecsInterfaceItem constructDirect(final Object[] c, final Object[] a) {
			// Unpack the children.
			int i = 0;
			// Children are taken positionally from c with no type check, unlike reify; a is
			// ignored.
			final Object val = c[i];
			i++;
			i = 0;  // reset the counter
			return new PparserSpecsInterfaceItem(val);
		}
		public String getName() {
			return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
		}
		public RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() {
			return NInterfaceItem.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:driver:util:InterfaceItem ::= [silver:compiler:definition:concrete_syntax:ParserSpec])";
		}
		public int getChildCount() {
			return 1;
		}
		public int getAnnoCount() {
			return 0;
		}
		public String[] getOccursInh() {
			return PparserSpecsInterfaceItem.occurs_inh;
		}
		public String[] getChildNames() {
			return PparserSpecsInterfaceItem.childNames;
		}
		public String[] getChildTypes() {
			return PparserSpecsInterfaceItem.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PparserSpecsInterfaceItem.childInheritedAttributes;
		}
	}
	@Override
	public RTTIManager.Prodleton<PparserSpecsInterfaceItem> getProdleton() {
		return prodleton;
	}
	
	public static final NodeFactory<NInterfaceItem> factory = new Factory();
	
	public static final class Factory extends NodeFactory<NInterfaceItem> {
		@Override
		public final NInterfaceItem invoke(final OriginContext originCtx, final Object[] c, final Object[] a) {
			// The child c[0] is stored without being forced; it is demanded only when getChild_val
			// runs.
			return new PparserSpecsInterfaceItem(false, c[0]);
		}
		
		@Override
		public final AppTypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] {}), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("silver:compiler:definition:concrete_syntax:ParserSpec"))), new BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
		}
		
		@Override
		public final String toString() {
			return "silver:compiler:definition:concrete_syntax:parserSpecsInterfaceItem";
		}
	}

static void initProductionAttributeDefinitions() {
		// isEqual: the other operand is the inherited compareTo node, and the whole computation is
		// wrapped in thunks, so nothing runs until the attribute is demanded.
		PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.driver.util.Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return new Thunk(new Thunk.Evaluable<Boolean>() {
				public final Boolean eval() {
					// Pattern-matches
					final Thunk<DecoratedNode> __SV_LOCAL_1263___match_expr_1264 = new Thunk<DecoratedNode>(new Thunk.Evaluable<DecoratedNode>() {
				public final DecoratedNode eval() {
					return (DecoratedNode) context.inherited(silver.compiler.driver.util.Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
				}});
					return (Boolean)((new Thunk<Boolean>(
						// If-chain guard expression
						new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								// Pattern-matches
								final Thunk<Boolean> __SV_LOCAL_1267___match_fail_1268 = new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
							public final Boolean eval() {
								return (Boolean)(
									(new Thunk<Boolean>(
										// If-chain guard expression
										new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
											public final Boolean eval() {
												return (Boolean)Util.uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (new StringCatter("Error: pattern match failed at silver:compiler:definition:concrete_syntax:RootSpec.sv:37:2\n"))));
											}});
												return false;
											}}).eval())
									);
							}});
								final PatternLazy<DecoratedNode, Boolean> __sv_pv1262= new PatternLazy<DecoratedNode, Boolean>() {
						public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
							 // Tests the scrutinee's class; on a match it binds the other node's
							 // val and compares it, otherwise it walks down forwards until it
							 // finds a match or runs out of forwards.
							 loop: while (true) {
								final DecoratedNode scrutinee = scrutineeIter;
							// Check that we're looking at the right kind of nonterminal
							Node scrutineeNode = scrutinee.getNode();
							if (scrutineeNode instanceof silver.compiler.definition.concrete_syntax.PparserSpecsInterfaceItem) {
								// Bind pattern variables to the constructor's children.
								final Thunk<ConsCell> __SV_LOCAL___pv1269___sv_pv_1270_val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
							public final ConsCell eval() {
								// childAsIs reads the other node's list without decorating it,
								// matching how this node's own list is read for the comparison.
								return (ConsCell) scrutinee.childAsIs(PparserSpecsInterfaceItem.i_val);
							}});
								return (Boolean)((new Thunk<Boolean>(
									// If-chain guard expression
									new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
										public final Boolean eval() {
											return (Boolean)__SV_LOCAL_1267___match_fail_1268.eval();
										}});
											return (Boolean)new Thunk<Boolean>(new Thunk.Evaluable<Boolean>() {
									public final Boolean eval() {
										final Thunk<ConsCell> __SV_LOCAL_1273_val2 = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
									public final ConsCell eval() {
										return (ConsCell) __SV_LOCAL___pv1269___sv_pv_1270_val2.eval();
									}});
										// Builds an Eq instance for lists over the Eq instance for
										// ParserSpec, using ParserSpec's compareTo and isEqual
										// attribute indexes, and applies its eq member to this
										// node's val and the bound val of the other node.
										return (Boolean)((NodeFactory)Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_a0(silver.compiler.definition.concrete_syntax.Init.silver_core_compareTo__ON__silver_compiler_definition_concrete_syntax_ParserSpec, silver.compiler.definition.concrete_syntax.Init.silver_core_isEqual__ON__silver_compiler_definition_concrete_syntax_ParserSpec)).getMember_eq())).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(PparserSpecsInterfaceItem.i_val), __SV_LOCAL_1273_val2}, null);
									}}).eval();
										}}).eval()));
								} // end match success case block
								// A different production that forwards is retried on its forward,
								// so a production forwarding to parserSpecsInterfaceItem is still
								// compared by its list.
								if (scrutineeIter.getNode().hasForward()) {
									scrutineeIter = scrutineeIter.forward();
									continue loop;
								} // end forward if block
								// No match and no forward left, so the result is the fallback's
								// false.
								return (Boolean)__SV_LOCAL_1267___match_fail_1268.eval();
							}}};
					// Forces the compareTo node and starts the pattern loop on it.
					return (Boolean)__sv_pv1262.eval(context, (DecoratedNode)(__SV_LOCAL_1263___match_expr_1264.eval()));
							}}).eval()));
				}}).eval();
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 37, 2, 37, 20, 1191, 1209); }
	};
	// The collection attribute is created only when the slot is empty, so an instance already
	// placed there keeps its earlier pieces; the cast below needs a non-null slot.
	if (PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAparserSpecs(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((CollectionAttribute)PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_parserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
		// This piece contributes the val list as stored, undecorated, so the collected parserSpecs
		// value includes this item's specs.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childAsIs(PparserSpecsInterfaceItem.i_val);
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 38, 21, 38, 24, 1231, 1234); }
	});
	// Same create-once step as for parserSpecs, here for the hasParserSpecs slot.
	if (PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] == null) {
		PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem] = new CAhasParserSpecs(silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem);
	}
	((CollectionAttribute)PparserSpecsInterfaceItem.synthesizedAttributes[silver.compiler.definition.concrete_syntax.Init.silver_compiler_definition_concrete_syntax_hasParserSpecs__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new Lazy() {
		// Every parserSpecsInterfaceItem contributes true, whatever its list holds, even an empty
		// one.
		public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return true;
		}
		public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/definition/concrete_syntax/RootSpec.sv"), 39, 24, 39, 28, 1260, 1264); }
	});
	}
}
