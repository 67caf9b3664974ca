/*
 * Represents one InterfaceItem tree node whose single child is a lazily evaluated list of strings.
 * Equations for all instances live in shared static tables that initProductionAttributeDefinitions
 * fills. The isEqual equation pattern-matches the inherited compareTo node against this same
 * production and compares the two lists with string-list equality. The exportedGrammars equation
 * hands on the child list, and hasExportedGrammars contributes true. Prodleton rebuilds nodes from
 * reflective ASTs after checking type, child count and annotations, while Factory builds them
 * straight from a child array.
 */
package silver.compiler.driver.util;

import common.DecoratedNode;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class PexportedGrammarsInterfaceItem extends NInterfaceItem {

/**
 * Index of the only child; getChild and getChildLazy answer for index 0 and return null for any
 * other index.
 */
public static final int i_val = 0;

/**
 * Holds one entry per child, so its length matches getNumberOfChildren and getChildCount, which
 * both report 1.
 */
public static final String[] childTypes = {null};
/**
 * The local-attribute count comes from Init and sizes occurs_local, localAttributes,
 * localInheritedAttributes and localInhContextTypeVars alike.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_driver_util_exportedGrammarsInterfaceItem;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * These tables are static, so every instance of this production shares them, and they are indexed
 * by the attribute numbers defined in Init.
 */
public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[NInterfaceItem.num_inh_attrs];
public static final common.Lazy[] synthesizedAttributes = new common.Lazy[NInterfaceItem.num_syn_attrs];
/**
 * Has one row because the production has exactly one child.
 */
public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[1][];
public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];

/**
 * Holds one value for the single child.
 */
public static final int[] childInhContextTypeVars = new int[] {
-1
};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];

/**
 * Holds either the unevaluated value passed to the constructor or, once getChild_val has run, the
 * demanded list that replaced it.
 */
private Object child_val;

/**
 * Every other constructor funnels into this one, which only stores the child and does not evaluate
 * it.
 */
public PexportedGrammarsInterfaceItem(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_val) {
	super(isUniqueInvocation);


	
	
	this.child_val = c_val;

}
public PexportedGrammarsInterfaceItem(final NOriginInfo origin, final Object c_val) {
	this(origin, false, c_val);
}
public PexportedGrammarsInterfaceItem(final boolean isUniqueInvocation, final Object c_val) {
	this(null, isUniqueInvocation, c_val);
}
public PexportedGrammarsInterfaceItem(final Object c_val) {
	this(null, c_val);
}

/**
 * common.Util.demand forces the stored value, and writing the result back means later calls reuse
 * the list instead of evaluating it again.
 */
public final common.ConsCell getChild_val() {
	final common.ConsCell result = (common.ConsCell)common.Util.demand(child_val);
	child_val = result;
	return result;
}

/**
 * Forces the child through getChild_val, whereas getChildLazy returns the stored value without
 * forcing it.
 */
@Override
public Object getChild(final int index) {
	switch (index) {
	case 0: return this.getChild_val();
	default: return null;
	}
}

@Override
public Object getChildLazy(final int index) {
	switch (index) {
	case 0: return child_val;
	default: return null;
	}
}

public final int getNumberOfChildren() {
	return 1;
}

public common.Lazy getSynthesized(final int index) {
	return synthesizedAttributes[index];
}
public common.Lazy[] getLocalInheritedAttributes(final int key) {
	return localInheritedAttributes[key];
}
public common.Lazy[] getChildInheritedAttributes(final int key) {
	return childInheritedAttributes[key];
}

/**
 * Undecorating yields this same node, because a decorated view adds no state to it.
 */
@Override
public common.Node evalUndecorate(final common.DecoratedNode context) { return this; }

/**
 * The production never forwards, so evalForward only throws, and the isEqual match loop stops here
 * instead of following a forward.
 */
@Override
public boolean hasForward() { return false; }

@Override
public common.Node evalForward(final common.DecoratedNode context) { throw new common.exceptions.SilverInternalError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem erroneously claimed to forward"); }

@Override
public common.Lazy getForwardInheritedAttributes(final int index) { return forwardInheritedAttributes[index]; }
public common.Lazy getLocal(final int key) { return localAttributes[key]; }
public final int getNumberOfLocalAttrs() { return num_local_attrs; }
public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }

public String getName() {
	return "silver:compiler:driver:util:exportedGrammarsInterfaceItem";
}
/**
 * Forces the child and checks that its runtime type unifies with a list of String. A mismatch is
 * wrapped in a TraceException that names child 'val', and otherwise the result is always the
 * InterfaceItem type.
 */
public final common.TypeRep getType() {
	try {
		if (!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(getChild_val())))
			throw new common.exceptions.SilverInternalError("Unification failed.");
	} catch (common.exceptions.SilverException e) {
		throw new common.exceptions.TraceException("While constructing type of child 'val' of production 'silver:compiler:driver:util:exportedGrammarsInterfaceItem'", e);
	}

	return new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
}

/**
 * Fills the shared tables and has to run before any node of this production has its attributes
 * demanded.
 */
static void initProductionAttributeDefinitions() {
	// The isEqual equation is true only when compareTo is, or forwards to, this production and
	// holds an equal string list.
	synthesizedAttributes[Init.silver_core_isEqual__ON__silver_compiler_driver_util_InterfaceItem] = new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx;
	return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
	public final Boolean eval() {
	
	    // Delays reading the inherited compareTo attribute, which supplies the decorated node this
	    // one is compared with, until the match starts.
	    final common.Thunk<DecoratedNode> matchExpr =
	    new common.Thunk<DecoratedNode>(
	    new common.Thunk.Evaluable<DecoratedNode>() {
	public final DecoratedNode eval() {
		return (DecoratedNode) context.inherited(Init.silver_core_compareTo__ON__silver_compiler_driver_util_InterfaceItem);
	}});
	    
	    return (Boolean)
	    new common.Thunk<Boolean>(
	    new common.Thunk.Evaluable<Boolean>() {
	public final Boolean eval() {
	    

		    
		    // Gives the outcome when the other node is neither this production nor something that
		    // forwards to it; the value it returns is false.
		    final common.Thunk<Boolean> matchFail =
		    new common.Thunk<Boolean>(
		    new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		    
			
			     return (Boolean)
			     new common.Thunk<Boolean>(
			     new common.Thunk.Evaluable<Boolean>() {
			public final Boolean eval() {
			    
				
				     new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() { public final Boolean eval() {
				return (Boolean)common.Util.<Boolean>uncheckedCast(silver.core.Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:driver:util Equality.sv:40:8\n")));}});
				     return false;
			}}).eval();
		    }});
		    
		    // Each pass checks the scrutinee's production, and a node of another production that
		    // forwards is replaced by its forward before the next pass. For example, a node that
		    // forwards once to this production matches on the second pass, while a non-forwarding
		    // node of another production falls to matchFail.
		    return new common.PatternLazy<DecoratedNode, Boolean>() {
				public final Boolean eval(final DecoratedNode context, common.DecoratedNode scrutineeIter) {
				while (true) { common.DecoratedNode scrutinee = scrutineeIter;
				final common.Node scrutineeNode = scrutinee.getNode();
				if (scrutineeNode instanceof silver.compiler.driver.util.PexportedGrammarsInterfaceItem) {
				
			final common.Thunk<common.ConsCell> patternVal =
			new common.Thunk<common.ConsCell>(
			new common.Thunk.Evaluable<common.ConsCell>() {
		public final common.ConsCell eval() {
			// Takes the other node's child as stored, without forcing it.
			return (common.ConsCell) scrutinee.childAsIs(0);
		}});
			
		     return (Boolean)
		     new common.Thunk<Boolean>(
		     new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
		    

			
			     new common.Thunk<Boolean>(
			     new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
			return matchFail.eval();
		}});
			     
			     return (Boolean)
			     new common.Thunk<Boolean>(
			     new common.Thunk.Evaluable<Boolean>() {
		public final Boolean eval() {
				    
				    final common.Thunk<common.ConsCell> val2 =
				    new common.Thunk<common.ConsCell>(
				    new common.Thunk.Evaluable<common.ConsCell>() {
				public final common.ConsCell eval() {
					return (common.ConsCell) patternVal.eval();
				}});
				    
				    
				    
				    
				    
				    // Builds list equality from string equality and applies it to this node's lazy
				    // child and the other node's list. For example, ["a","b"] against ["a","b"]
				    // gives true, and ["a","b"] against ["a"] gives false.
				    return
				    ((Boolean)((common.NodeFactory<Boolean>)common.Util.uncheckedCast(
		    	new silver.core.Isilver_core_Eq_List_a0(new silver.core.Isilver_core_Eq_String()).
		    	getMember_eq()))
	    	.invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), val2 }, null)).booleanValue();}}).eval();}}).eval();}
				    if (scrutineeIter.getNode().hasForward()) {
			    	scrutineeIter = scrutineeIter.forward();
			    } else {
			    	return matchFail.eval();
			    }
			    }
			    }}.eval(context, matchExpr.eval());
	
		}}).eval();
	}});
	}};
	// The collection object is created only if the slot is still empty, and addPiece then attaches
	// this production's contribution to it.
	if (synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.definition.env.CAexportedGrammars(Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_definition_env_exportedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx;
	// Contributes this node's child list as it is stored, without forcing it here.
	return
	context.childAsIs(0); // val.silver:compiler:driver:util:exportedGrammarsInterfaceItem
	}});
	// The same create-if-empty step applies to hasExportedGrammars, whose piece for this
	// production is the constant true.
	if (synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] == null) synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem] = new silver.compiler.driver.util.CAhasExportedGrammars(Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem);
	((common.CollectionAttribute)synthesizedAttributes[Init.silver_compiler_driver_util_hasExportedGrammars__ON__silver_compiler_driver_util_InterfaceItem]).addPiece(new common.Lazy() { @Override public final Object eval(final common.DecoratedNode context) {
	final common.OriginContext originCtx = context.originCtx;
	return
	true;
	}});
}

/**
 * A single shared instance serves runtime type lookups for this production.
 */
public static final common.RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> {
	public Prodleton() {}

	/**
	 * Checks three things in order before building a node: the requested result type must unify
	 * with InterfaceItem, there must be exactly one child AST, and no annotations may be given.
	 * Each failed check raises a SilverError that describes the mismatch.
	 */
	public PexportedGrammarsInterfaceItem reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert annotationNames.length == annotationASTs.length;
		final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem");
		if (!common.TypeRep.unify(resultType, givenType))
			throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:driver:util:exportedGrammarsInterfaceItem AST.");
		if (childASTs.length != 1)
			throw new common.exceptions.SilverError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem expected 1 child(ren), but got " + childASTs.length + ".");
		// An empty expected list means any supplied annotation name makes the Arrays.equals check
		// fail.
		final String[] expectedAnnotationNames = new String[0];
		if (!java.util.Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new common.exceptions.SilverError("Production silver:compiler:driver:util:exportedGrammarsInterfaceItem expected " + common.Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");

		final Object c_val;
		try {
			// Reifies the single child as a list of String, and a failure is rethrown naming child
			// 'val', one child in total, at index 0.
			c_val = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[0]);
		} catch (final common.exceptions.SilverException e) {
			throw new common.exceptions.ChildReifyTraceException("silver:compiler:driver:util:exportedGrammarsInterfaceItem", "val", 1, 0, e);
		}


		return new PexportedGrammarsInterfaceItem(c_val);
	}

	@Override
	public PexportedGrammarsInterfaceItem constructDirect(final Object[] children, final Object[] annos) {
		int counter = 0;
		final Object c_val = children[counter];
		counter++;
		counter = 0;

		return new PexportedGrammarsInterfaceItem(c_val);
	}
	public String getName() { return "silver:compiler:driver:util:exportedGrammarsInterfaceItem"; }
	public common.RTTIManager.Nonterminalton<NInterfaceItem> getNonterminalton() { return NInterfaceItem.nonterminalton; }
	/**
	 * The unparsed signature says the production takes one child of type [String] and produces an
	 * InterfaceItem.
	 */
	public String getTypeUnparse() { return "top::InterfaceItem ::= val::[String] "; }
	public int getChildCount() { return 1; }
	public int getAnnoCount() { return 0; }
	public String[] getOccursInh() { return PexportedGrammarsInterfaceItem.occurs_inh; }
	public String[] getChildTypes() { return PexportedGrammarsInterfaceItem.childTypes; }
	
	public common.Lazy[][] getChildInheritedAttributes() { return PexportedGrammarsInterfaceItem.childInheritedAttributes; }
}
@Override
public common.RTTIManager.Prodleton<PexportedGrammarsInterfaceItem> getProdleton() { return prodleton; }

/**
 * Unlike the constructors, invoke reads only children[0] and builds the node with no origin.
 */
public static final common.NodeFactory<NInterfaceItem> factory = new Factory();
public static final class Factory extends common.NodeFactory<NInterfaceItem> {
	public Factory() {}
	public final NInterfaceItem invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PexportedGrammarsInterfaceItem(children[0]);
	}
	/**
	 * Describes a function from one list-of-String argument to InterfaceItem, with no named
	 * parameters.
	 */
	public final common.AppTypeRep getType() {
		return new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(1, new String[0]), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("silver:compiler:driver:util:InterfaceItem"));
	}
	public final String toString() { return "silver:compiler:driver:util:exportedGrammarsInterfaceItem"; }
}


}
