/*
 * Represents one lexerClassDcl value of the Silver nonterminal ValueDclInfo, which is a
 * declaration holding a String fn and a list of superclass name strings. Both children are held
 * lazily in instance fields and are forced and cached on first access. The attribute equations
 * live in static tables that every instance shares, and initProductionAttributeDefinitions fills
 * those tables. isEqual pattern-matches the inherited compareTo node and follows forwards until it
 * finds a lexerClassDcl. The nested Prodleton rebuilds instances from AST nodes, and Factory
 * builds them from argument arrays.
 */
package silver.compiler.modification.copper;

import common.NodeFactory;

import silver.compiler.definition.core.PerrorDefLHS;
import silver.compiler.definition.core.PerrorValueDef;
import silver.core.Isilver_core_Eq_List_a0;
import silver.core.Isilver_core_Eq_String;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.Perror;

public final class PlexerClassDcl extends silver.compiler.definition.env.NValueDclInfo {
 /**
  * Index of the fn child, matching case 0 in getChild and childAsIs(0) in the attribute equations.
  */
 public static final int i_fn = 0;
 /**
  * Index of the superClasses child, matching case 1 in getChild and childAsIs(1) in the equations.
  */
 public static final int i_superClasses = 1;
 /**
  * Holds one null entry per child, and Prodleton.getChildTypes hands the array out as it is.
  */
 public static final String childTypes[] = { null, null };
 public static final int num_local_attrs = silver.compiler.modification.copper.Init.count_local__ON__silver_compiler_modification_copper_lexerClassDcl;
 public static final String[] occurs_local = new String[num_local_attrs];
 /**
  * These attribute tables are static, so all instances share them; each slot is indexed by an
  * attribute number from an Init class.
  */
 public static final common.Lazy[] forwardInheritedAttributes = new common.Lazy[num_inh_attrs];
 public static final common.Lazy[] synthesizedAttributes = new common.Lazy[num_syn_attrs];
 /**
  * Has one row per child (2); this line leaves every row null.
  */
 public static final common.Lazy[][] childInheritedAttributes = new common.Lazy[2][];
 public static final common.Lazy[] localAttributes = new common.Lazy[num_local_attrs];
 public static final common.Lazy[][] localInheritedAttributes = new common.Lazy[num_local_attrs][];
 /**
  * Holds -1 for each of the two children.
  */
 public static final int[] childInhContextTypeVars = {-1, -1};
 public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or, once getChild_fn has run, the demanded StringCatter.
 */
private Object fn;
private Object superClasses;

/**
 * Constructs a new PlexerClassDcl object.
 * 
 * @param origin Origin information for the interpreter.
 * @param isUniqueInvocation Whether the factory's invoked multiple times or not.
 * @param fn Node representing the child named fn.
 * @param superClasses Node representing the child named superClasses.
 * @param sourceGrammar Node representing the annotation silver:compiler:definition:env:sourceGrammar.
 * @param sourceLocation Node representing the annotation silver:compiler:definition:env:sourceLocation.
 */
public PlexerClassDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object fn, final Object superClasses, final Object sourceGrammar, final Object sourceLocation) {
// The two annotations go to the superclass, and only the children are kept here.
super(isUniqueInvocation, sourceGrammar, sourceLocation);
this.fn = fn;
this.superClasses = superClasses;

}

/**
 * Constructs a new PlexerClassDcl object.
 * 
 * @param origin Origin information for the interpreter.
 * @param fn Node representing the child named fn.
 * @param superClasses Node representing the child named superClasses.
 * @param sourceGrammar Node representing the annotation silver:compiler:definition:env:sourceGrammar.
 * @param sourceLocation Node representing the annotation silver:compiler:definition:env:sourceLocation.
 */
public PlexerClassDcl(final NOriginInfo origin,  final Object fn, final Object superClasses, final Object sourceGrammar, final Object sourceLocation) {
// Fixes isUniqueInvocation to false.
this(origin, false, fn, superClasses, sourceGrammar, sourceLocation);
}

/**
 * Constructs a new PlexerClassDcl object.
 * 
 * @param isUniqueInvocation Whether the factory's invoked multiple times or not.
 * @param fn Node representing the child named fn.
 * @param superClasses Node representing the child named superClasses.
 * @param sourceGrammar Node representing the annotation silver:compiler:definition:env:sourceGrammar.
 * @param sourceLocation Node representing the annotation silver:compiler:definition:env:sourceLocation.
 */
public PlexerClassDcl(final boolean isUniqueInvocation,  final Object fn, final Object superClasses, final Object sourceGrammar, final Object sourceLocation) {
// Passes a null origin.
this(null, isUniqueInvocation, fn, superClasses, sourceGrammar, sourceLocation);
}

/**
 * Constructs a new PlexerClassDcl object.
 * 
 * @param fn Node representing the child named fn.
 * @param superClasses Node representing the child named superClasses.
 * @param sourceGrammar Node representing the annotation silver:compiler:definition:env:sourceGrammar.
 * @param sourceLocation Node representing the annotation silver:compiler:definition:env:sourceLocation.
 */
public PlexerClassDcl(final Object fn, final Object superClasses, final Object sourceGrammar, final Object sourceLocation) {
// Goes through the origin-taking overload, so the result has a null origin and isUniqueInvocation
// false.
this(null, fn, superClasses, sourceGrammar, sourceLocation);
}

/**
 * Get the child named fn.
 * 
 * @return A node of type String.
 */
public final common.StringCatter getChild_fn() {
 // Forces the lazy value and writes the result back, so later calls and getChildLazy see the
 // evaluated value instead of re-running the thunk; the cast fails if the value is not a
 // StringCatter.
 final common.StringCatter result = (common.StringCatter) common.Util.demand(fn); fn = result;
 return result;
}

/**
 * Get the child named superClasses.
 * 
 * @return A node of type [String].
 */
public final common.ConsCell getChild_superClasses() {
 // Uses the same demand-and-cache step as getChild_fn, here for the list child stored as a
 // ConsCell.
 final common.ConsCell result = (common.ConsCell) common.Util.demand(superClasses); superClasses = result;
 return result;
}

/**
 * Forces the child, and returns null instead of throwing for any index other than 0 or 1.
 */
public Object getChild(final int index) {
switch(index) {
case 0: return getChild_fn();
case 1: return getChild_superClasses();
default: return null;
}
}
/**
 * Returns the stored field without forcing it, so it may be a thunk or an already-demanded value.
 */
public Object getChildLazy(final int index) {
switch(index) {
case 0: return fn;
case 1: return superClasses;
default: return null;
}
}

		public final int getNumberOfChildren() { return 2; }
		/**
		 * These lookups read the shared static tables, so a slot stays null until
		 * initProductionAttributeDefinitions assigns it.
		 */
		public common.Lazy getSynthesized(final int index) { return synthesizedAttributes[index]; }
		public common.Lazy[] getLocalInheritedAttributes(final int key) { return localInheritedAttributes[key]; }
		public common.Lazy[] getChildInheritedAttributes(final int key) { return childInheritedAttributes[key]; }	@Override
		public common.Node evalUndecorate(common.DecoratedNode context) {
		// Has no forward and no wrapping state, so undecorating yields the node itself.
		return this;
	}

	/**
	 * Because this returns false, a caller that checks it never reaches evalForward, which only
	 * throws.
	 */
	@Override
	public boolean hasForward() { return false; }

	public common.Node evalForward(final common.DecoratedNode context) {
		 throw new common.exceptions.SilverInternalError("Production silver:compiler:modification:copper:lexerClassDcl erroneously claimed to forward");
	}

	public common.Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}

	public common.Lazy getLocal(final int key) {
		return localAttributes[key];
	}

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int index) { return occurs_local[index]; }
	public String getName() { return "silver:compiler:modification:copper:lexerClassDcl"; }
	  /**
	   * Forces both children and checks that their runtime types unify with String and [String]. A
	   * mismatch is rethrown as a TraceException that names the child. The returned type is always
	   * the fixed ValueDclInfo base type.
	   */
	  public final common.TypeRep getType() {
    try {
      if(!common.TypeRep.unify(new common.BaseTypeRep("String"), common.Reflection.getType(getChild_fn()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'fn' of production 'silver:compiler:modification:copper:lexerClassDcl'", e);
    }
    try {
      if(!common.TypeRep.unify(new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), common.Reflection.getType(getChild_superClasses()))) {
        throw new common.exceptions.SilverInternalError("Unification failed.");
      }
    } catch(common.exceptions.SilverException e) {
      throw new common.exceptions.TraceException("While constructing type of child 'superClasses' of production 'silver:compiler:modification:copper:lexerClassDcl'", e);
    }
    // The result does not depend on the children; the unify calls above serve only as checks.
    final common.BaseTypeRep myRealType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
  

    return myRealType;
  }

/**
 * Assigns the equations for fullName, isEqual, superClasses, typeScheme and the three dispatchers
 * into the shared synthesized table, indexed by attribute numbers from the Init classes.
 */
static void initProductionAttributeDefinitions() {
// fullName is child 0 (fn), taken as is with no decoration.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.childAsIs(0); /* fn */
} };
// isEqual compares this node with the inherited compareTo value and is true only when both fn and
// superClasses are equal.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Reads the other declaration as a decorated node from the inherited compareTo attribute.
final common.Thunk<common.DecoratedNode> matchExpr = new common.Thunk<common.DecoratedNode>(new common.Thunk.Evaluable<common.DecoratedNode>() {
public final common.DecoratedNode eval() {
return (common.DecoratedNode) context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_ValueDclInfo);
}
});
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Taken only when compareTo is not a lexerClassDcl, even after following its forwards. As written
// it yields false.
final common.Thunk<Boolean> matchFail = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) common.Util.uncheckedCast(Perror.invoke(new common.OriginContext(context.getNode(), null), new common.StringCatter("Error: pattern match failed at silver:compiler:modification:copper Equality.sv:40:8\n"))); /* error */
}
});
return false;
}
}).eval();
}
});
// Runs the match against the decorated compareTo value passed in at the end of this expression.
return new common.PatternLazy<common.DecoratedNode, Boolean>() {
  // Each loop pass tests the current node. For example, if compareTo forwards once to a
  // lexerClassDcl, the first pass falls to the else branch, steps to the forward, and the second
  // pass matches.
  public final Boolean eval(common.DecoratedNode context, common.DecoratedNode scrutineeIter) {while(true) { final common.DecoratedNode scrutinee = scrutineeIter; final common.Node scrutineeNode = scrutinee.getNode();
    if(scrutineeNode instanceof PlexerClassDcl) {
    // Binds the other node's fn lazily, so it is read only if the comparison needs it.
    final common.Thunk<common.StringCatter> pvFn = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
      public final common.StringCatter eval() {
        return (common.StringCatter) scrutinee.childAsIs(0);
      }
    });
    // Binds the other node's superClasses lazily, in the same way as pvFn.
    final common.Thunk<common.ConsCell> pvSuperClasses = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
      public final common.ConsCell eval() {
        return (common.ConsCell) scrutinee.childAsIs(1);
      }
    });
    return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Wraps the shared fallback for this match arm.
final common.Thunk<Boolean> matchFail2 = new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) matchFail.eval();
}
});
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
return (Boolean) matchFail2.eval();
}
});
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
// Aliases the pattern variable under the name used in the comparison below.
final common.Thunk<common.ConsCell> superClasses2 = new common.Thunk<common.ConsCell>(new common.Thunk.Evaluable<common.ConsCell>() {
public final common.ConsCell eval() {
return (common.ConsCell) pvSuperClasses.eval(); //superClasses2 -> pvSuperClasses
}
});
return new common.Thunk<Boolean>(new common.Thunk.Evaluable<Boolean>() {
public final Boolean eval() {
final common.Thunk<common.StringCatter> fn2 = new common.Thunk<common.StringCatter>(new common.Thunk.Evaluable<common.StringCatter>() {
public final common.StringCatter eval() {
return (common.StringCatter) pvFn.eval(); //fn2 -> pvFn
}
});
// Compares fn with Eq String and the lists element by element with Eq on lists of String. The &&
// short-circuits, so the lists are not compared when the names differ. For example, ("A", ["B"])
// against ("A", ["B", "C"]) passes the name test but fails the list test and gives false.
return ( // Collection conjunction
((Boolean)(
new Isilver_core_Eq_String().getMember_eq().invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(0), fn2 }, null))
)
&&
((Boolean)(
((NodeFactory) common.Util.uncheckedCast(new Isilver_core_Eq_List_a0(new Isilver_core_Eq_String()).getMember_eq())).invoke(new common.OriginContext(context.getNode(), null), new Object[] { context.childAsIsLazy(1), superClasses2 }, null))
)
); // end of Collection conjunction
}
}).eval();
}
}).eval();
}
}).eval();
}
}).eval();
} else {
    // When no further forward exists, the match gives up and returns the fallback.
    if (!scrutineeIter.getNode().hasForward()) return (Boolean) matchFail.eval();
    // Advances to the forwarded node and retries the match in the next loop pass.
    scrutineeIter = scrutineeIter.forward();
  }
  }
}

}.eval(context, (common.DecoratedNode) matchExpr.eval());
}
}).eval();
}
}).eval();
} };
// Creates the CAsuperClasses collection object only when the slot is empty, so an object already
// placed there is reused rather than replaced.
if(synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] == null) {
    ((Object[]) synthesizedAttributes)[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo] = new CAsuperClasses(silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo);
  }
  ((common.CollectionAttribute) synthesizedAttributes[silver.compiler.modification.copper.Init.silver_compiler_modification_copper_superClasses__ON__silver_compiler_definition_env_ValueDclInfo]).setBase(new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return context.childAsIs(1); /* superClasses */
} } );
// typeScheme is the monomorphic type list-of-terminal-id, built from nested PmonoType, PlistType
// and PterminalIdType values.
synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return new silver.compiler.definition.type.PmonoType (false,  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.compiler.modification.list.PlistType (false,  new common.Thunk<Object>(new common.Thunk.Evaluable<Object>() {
public final Object eval() {
return new silver.compiler.definition.type.PterminalIdType (false);
}
}) ); // PlistType 
}
}) ); // PmonoType 
} };
// Supplies PlexerClassReference's factory through invokeNamedPartial with the index array {0} and
// null for the other arguments.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_refDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return PlexerClassReference.factory.invokeNamedPartial(new int[] { 0}, null, null); /* PlexerClassReference */
} };
// Builds the definition dispatcher the same way from PerrorValueDef's factory.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return PerrorValueDef.factory.invokeNamedPartial(new int[] { 0}, null, null); /* PerrorValueDef */
} };
// Builds the left-hand-side definition dispatcher the same way from PerrorDefLHS's factory.
synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_defLHSDispatcher__ON__silver_compiler_definition_env_ValueDclInfo] =
new common.Lazy() { public final Object eval(final common.DecoratedNode context) {
final common.OriginContext originCtx = context.originCtx;
return PerrorDefLHS.factory.invokeNamedPartial(new int[] { 0}, null, null); /* PerrorDefLHS */
} };
}

/**
 * A single shared Prodleton carries this production's runtime type information and AST
 * reification.
 */
public static final common.RTTIManager.Prodleton<PlexerClassDcl> prodleton = new Prodleton();
public static final class Prodleton extends common.RTTIManager.Prodleton<PlexerClassDcl> {
/**
 * Checks the requested result type, the child count and the annotation names before reifying
 * anything, and then reifies the two children and the two annotations in order.
 */
public PlexerClassDcl reify(final NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
// Java checks this only when assertions are enabled; without them, mismatched lengths pass
// silently.
assert annotationNames.length == annotationASTs.length;
final int ia_sourceGrammar = 0; 
final int ia_sourceLocation = 1; 
final common.TypeRep givenType = new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo");
// Unification with the fixed ValueDclInfo type rejects a request for any other result type.
if(!common.TypeRep.unify(resultType, givenType)) {
  throw new common.exceptions.SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassDcl AST.");
}
// Exactly two child ASTs are accepted, one for fn and one for superClasses.
if(childASTs.length != 2) {
throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected " + 2 + " child(ren), but got " + childASTs.length + ".");
}
final String[] expectedAnnotationNames = new String[]{"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation"};

// Arrays.equals depends on order, so the annotations must come as sourceGrammar then
// sourceLocation, and a swapped order is rejected.
if(!java.util.Arrays.equals(annotationNames, expectedAnnotationNames)) {
throw new common.exceptions.SilverError("Production silver:compiler:modification:copper:lexerClassDcl expected " + common.Util.namesToString(expectedAnnotationNames, "no")
+ " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
}

Object fn = null;

Object superClasses;
try {
// Reifies child 0 as a String, and any failure is wrapped with the production name, the child
// name, the child count 2 and index 0.
fn = common.Reflection.reify(rules, new common.BaseTypeRep("String"), childASTs[0]);
superClasses = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "fn", 2, 0, e );
}

Object sourceGrammar;
try {
// Reifies child 1 as a list of String, and a failure is reported with index 1.
superClasses = common.Reflection.reify(rules, new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String")), childASTs[1]);
sourceGrammar = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.ChildReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "superClasses", 2, 1, e );
}

Object sourceLocation;
try {
// Annotation 0 must reify to a String, in line with the checked name order.
sourceGrammar = common.Reflection.reify(rules, new common.BaseTypeRep("String"), annotationASTs[0]);
sourceLocation = null;
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceGrammar", e );
}
try {
// Annotation 1 must reify to a silver:core:Location.
sourceLocation = common.Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), annotationASTs[1]);
} catch(common.exceptions.SilverException e) {
throw new common.exceptions.AnnotationReifyTraceException("silver:compiler:modification:copper:lexerClassDcl", "silver:compiler:definition:env:sourceLocation", e );
}
// Uses the four-argument constructor, so the result has no origin and isUniqueInvocation false.
return new PlexerClassDcl(fn , superClasses , sourceGrammar , sourceLocation );
}
/**
 * Reads both children and then both annotations by position, resetting counter to 0 between the
 * two arrays. Shorter arrays fail with an index error because there is no length check.
 */
public PlexerClassDcl constructDirect(final Object[] children, final Object [] annos) {
int counter = 0;
final Object fn = children[counter];
counter++;
final Object superClasses = children[counter];
counter++;
counter = 0;
final Object sourceGrammar = annos[counter];
counter++;
final Object sourceLocation = annos[counter];
counter++;
return new PlexerClassDcl(fn , superClasses , sourceGrammar , sourceLocation );
}
public String getName() { return "silver:compiler:modification:copper:lexerClassDcl"; }
public common.RTTIManager.Nonterminalton<silver.compiler.definition.env.NValueDclInfo> getNonterminalton() { return silver.compiler.definition.env.NValueDclInfo.nonterminalton; }
/**
 * Gives the production's signature text: two children, fn of type String and superClasses of type
 * list of String.
 */
public String getTypeUnparse() { return "top::ValueDclInfo ::= fn::String superClasses::[String] "; }
public int getChildCount() { return 2; }
public int getAnnoCount() { return 2; }
public String[] getOccursInh() { return occurs_inh; }
public String[] getChildTypes() { return childTypes; }
public common.Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
}
public common.RTTIManager.Prodleton<PlexerClassDcl> getProdleton() { return prodleton; }

public static final NodeFactory<silver.compiler.definition.env.NValueDclInfo> factory = new Factory();

public static final class Factory extends NodeFactory<silver.compiler.definition.env.NValueDclInfo> {
/**
 * Reads children in the order fn, superClasses and annotations in the order sourceGrammar,
 * sourceLocation, the same order as the constructors.
 */
public final silver.compiler.definition.env.NValueDclInfo invoke(final common.OriginContext originCtx, final Object[] children, final Object[] annotations) {
return new PlexerClassDcl(children[0], children[1], 
annotations[0], annotations[1]);
}
/**
 * Builds a curried function type: a two-positional FunctionTypeRep with the named annotations
 * sourceGrammar and sourceLocation, applied in turn to String, [String], String and Location,
 * giving ValueDclInfo.
 */
public final common.AppTypeRep getType() { return new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.AppTypeRep(new common.FunctionTypeRep(2, new String[]{"sourceGrammar", "sourceLocation"}), new common.BaseTypeRep("String")), new common.AppTypeRep(new common.BaseTypeRep("[]"), new common.BaseTypeRep("String"))), new common.BaseTypeRep("String")), new common.BaseTypeRep("silver:core:Location")), new common.BaseTypeRep("silver:compiler:definition:env:ValueDclInfo")); }
/**
 * Returns the same full production name as getName.
 */
public String toString() { return "silver:compiler:modification:copper:lexerClassDcl"; }
}

}
