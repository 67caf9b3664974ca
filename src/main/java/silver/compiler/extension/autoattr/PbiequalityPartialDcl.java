/*
 * Models one attribute-declaration record as a node of the AttributeDclInfo nonterminal, with
 * three string children (inh, synPartial, syn) and two annotations (sourceGrammar,
 * sourceLocation). initProductionAttributeDefinitions fills the shared static table
 * synthesizedAttributes with one Lazy equation per attribute slot, and getSynthesized reads that
 * table. The equations report the synPartial child as the full name, a Bool type, synthesized
 * status and fixed handler factories. isEqual compares this node with the inherited compareTo node
 * by matching on the production and following forwards. Nodes are built through the constructors,
 * the Factory, or the Prodleton's constructDirect and reify, and children stay lazy until a getter
 * forces them.
 */
package silver.compiler.extension.autoattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.RTTIManager;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import silver.compiler.definition.core.PdefaultAttributionDcl;
import silver.compiler.definition.core.PsynDataAccessHandler;
import silver.compiler.definition.core.PsynDecoratedAccessHandler;
import silver.compiler.definition.core.PsynthesizedAttributeDef;
import silver.compiler.definition.env.NAttributeDclInfo;
import silver.compiler.definition.type.PboolType;
import silver.compiler.definition.type.PmonoType;
import silver.core.Isilver_core_Eq_String;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Perror;
import silver.core.Ploc;

public final class PbiequalityPartialDcl extends NAttributeDclInfo {
  /**
   * Child positions used by getChild, getChildLazy and the childAsIs calls in the equations;
   * fullName reads position 1, so reordering these would change which string becomes the name.
   */
  public static final int i_inh = 0;
  public static final int i_synPartial = 1;
  public static final int i_syn = 2;
  public static final String[] childNames = {"inh", "synPartial", "syn",
  };
  /**
   * One entry per child; all three are null, so no child type string is recorded for reflection.
   */
  public static final String[] childTypes = {null,
        null,
        null,
  };
  /**
   * Count of production-local attributes taken from Init; every local-attribute array below is
   * sized by it, so all local lookups are indexed in the range 0 to num_local_attrs - 1.
   */
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_autoattr_biequalityPartialDcl;
  public static final String[] occurs_local = new String[num_local_attrs];
  /**
   * Indexed by the slot constants from the env, core and autoattr Init classes; a slot with no
   * equation stays null, so getSynthesized returns null for it.
   */
  public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
  /**
   * One row per child, matching the three child indices; getChildInheritedAttributes hands rows
   * out by child index.
   */
  public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
  public static final boolean[] localDecorable = new boolean[num_local_attrs];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
  public static final boolean[] localIsForward = new boolean[num_local_attrs];
  /**
   * Holds -1 for each of the three children, the same value for every position.
   */
  public static final int[] childInhContextTypeVars = {-1,       -1,       -1,    
    };;
  public static final int[] localInhContextTypeVars = new int[num_local_attrs];
  /**
   * Each child field first holds whatever the constructor received, possibly an unevaluated thunk;
   * the typed getters overwrite it with the forced value.
   */
  private Object child_inh;
  private Object child_synPartial;
  private Object child_syn;
  /**
   * Stores the children as given without forcing them; origin is accepted but neither stored nor
   * passed to the superclass here, and the annotations go to the superclass.
   */
  public PbiequalityPartialDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object _ch_sourceGrammar, final Object _ch_sourceLocation) {
    super(isUniqueInvocation, _ch_sourceGrammar, _ch_sourceLocation);

    this.child_inh = inh;
    this.child_synPartial = synPartial;
    this.child_syn = syn;
  }
  /**
   * Delegates with isUniqueInvocation set to false.
   */
  public PbiequalityPartialDcl(final NOriginInfo origin, final Object inh, final Object synPartial, final Object syn, final Object _ch_sourceGrammar, final Object _ch_sourceLocation) {
    this(origin, false, inh, synPartial, syn, _ch_sourceGrammar, _ch_sourceLocation);
  }
  /**
   * Delegates with a null origin.
   */
  public PbiequalityPartialDcl(final boolean isUniqueInvocation, final Object inh, final Object synPartial, final Object syn, final Object _ch_sourceGrammar, final Object _ch_sourceLocation) {
    this(null, isUniqueInvocation, inh, synPartial, syn, _ch_sourceGrammar, _ch_sourceLocation);
  }
  /**
   * Used by reify, constructDirect and Factory.invoke; ends up with a null origin and
   * isUniqueInvocation false.
   */
  public PbiequalityPartialDcl(final Object inh, final Object synPartial, final Object syn, final Object _ch_sourceGrammar, final Object _ch_sourceLocation) {
    this(null, inh, synPartial, syn, _ch_sourceGrammar, _ch_sourceLocation);
  }
  /**
   * Forces the stored child through Util.demand and writes the result back, so later calls skip
   * evaluation; a forced value that is not a StringCatter fails the cast with ClassCastException.
   */
  public final StringCatter getChild_inh() {
    final StringCatter result = (StringCatter)Util.demand(child_inh);
    child_inh = result;
    return result;
  }
  public final StringCatter getChild_synPartial() {
    final StringCatter result = (StringCatter)Util.demand(child_synPartial);
    child_synPartial = result;
    return result;
  }
  public final StringCatter getChild_syn() {
    final StringCatter result = (StringCatter)Util.demand(child_syn);
    child_syn = result;
    return result;
  }
  /**
   * Every index, including ones outside 0 to 2, answers false.
   */
  public boolean isChildDecorable(final int i) {
    switch(i) {
      case 0: return false;
      case 1: return false;
      case 2: return false;
      default: return false;
    }
  }
  /**
   * Forces the child through its getter, so this call also caches the value; an index outside 0 to
   * 2 gives null rather than an exception.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0: return getChild_inh();
      case 1: return getChild_synPartial();
      case 2: return getChild_syn();
      default: return null;
    }
  }
  /**
   * Returns the raw field without forcing it; this may be a thunk, or the forced value if a getter
   * has already run.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0: return child_inh;
      case 1: return child_synPartial;
      case 2: return child_syn;
      default: return null;
    }
  }
  /**
   * No child has a decoration site, so every index yields null.
   */
  public Lazy getChildDecSite(final int i) {
    switch(i) {
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 3;
  }
  /**
   * No bounds check; an index at or beyond num_syn_attrs throws ArrayIndexOutOfBoundsException.
   */
  public Lazy getSynthesized(final int index) {
    return synthesizedAttributes[index];
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int childIndex) {
    return childInheritedAttributes[childIndex];
  }

  /**
   * The node itself is returned as its own undecorated form.
   */
  public Node evalUndecorate(final DecoratedNode context) {
    return (NAttributeDclInfo)this;
  }
  public boolean hasForward() {
    return false;
  }
  /**
   * hasForward answers false, so callers that check it first never reach this throw.
   */
  public Node evalForward(final DecoratedNode context) {
    throw new SilverInternalError("Production silver:compiler:extension:autoattr:biequalityPartialDcl erroneously claimed to forward");
  }
  public Lazy[] getForwardInheritedAttributes() {
    return forwardInheritedAttributes;
  }
  public boolean getLocalIsForward(final int index) {
    return localIsForward[index];
  }
  public boolean isLocalDecorable(final int index) {
    return localDecorable[index];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public Lazy getLocalDecSite(final int index) {
    return localDecSites[index];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int index) {
    return occurs_local[index];
  }
  public String getName() {
    return "silver:compiler:extension:autoattr:biequalityPartialDcl";
  }
  public final TypeRep getType() {
    return new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
  }
  /**
   * Populates synthesizedAttributes; until it runs, every slot is null and attribute demands on
   * this production find no equation.
   */
  static void initProductionAttributeDefinitions() {
    // fullName is the synPartial child unchanged: for children "a", "b", "c" the name is "b".
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return ((StringCatter)(context.childAsIs(1)));
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(138), java.lang.Integer.valueOf(17), java.lang.Integer.valueOf(138), java.lang.Integer.valueOf(27), java.lang.Integer.valueOf(4803), java.lang.Integer.valueOf(4813));}
    };
    // Every instance gets the same key, the production name, so the key separates this production
    // from others but not its instances from each other; isEqual is what compares the strings.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_compareKey__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return (new StringCatter("silver:compiler:extension:autoattr:biequalityPartialDcl"));
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(4817), java.lang.Integer.valueOf(4847));}
    };
    // isEqual returns an unevaluated Thunk; the match and the string comparisons run only when the
    // consumer forces it.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_core_isEqual__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return (new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Fetches the compareTo inherited attribute lazily, so a missing compareTo only matters once
// isEqual is forced.
final Thunk<DecoratedNode> matchExpr = new Thunk(new Thunk.Evaluable<DecoratedNode>() { public final DecoratedNode eval() {
		return (DecoratedNode)(context.inherited(silver.compiler.definition.env.Init.silver_core_compareTo__ON__silver_compiler_definition_env_AttributeDclInfo));
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Fallback for a non-matching compareTo; evaluating it returns false.
final Thunk<Boolean> matchFail = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)(new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)(Util.<Boolean>uncheckedCast(Perror.invoke(new OriginContext(context.getNode(), null), (StringCatter)(new StringCatter("Error: pattern match failed at silver:compiler:extension:autoattr:DclInfo.sv:139:2\n")))));
	};});
		return false;
	};})).eval();
	};});
		// Loop over the scrutinee: if its node is this production, compare children; else if it
		// does not forward, take matchFail (false); else replace it with its forward and retry. A
		// compareTo that forwards once to a PbiequalityPartialDcl is therefore compared after one
		// step.
		return new PatternLazy<DecoratedNode,Boolean>() {public final Boolean eval(final DecoratedNode context, DecoratedNode scrutineeIter) {
			// Binds the other node's three children as thunks by position (0 inh, 1 synPartial, 2
			// syn), so none is read until the comparison needs it.
			while(true) { final DecoratedNode scrutinee = scrutineeIter; final Node scrutineeNode = scrutinee.getNode(); if (scrutineeNode instanceof PbiequalityPartialDcl) { final Thunk<StringCatter> patInh = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(scrutinee.childAsIs(0));
	};});
final Thunk<StringCatter> patSynPartial = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(scrutinee.childAsIs(1));
	};});
final Thunk<StringCatter> patSyn = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(scrutinee.childAsIs(2));
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Each nested fallback just defers to the one outside it, so every failure path ends in matchFail
// and yields false.
final Thunk<Boolean> matchFail2 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)(matchFail.eval());
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<Boolean> matchFail3 = new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)(matchFail2.eval());
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
		return (Boolean)(matchFail3.eval());
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
// Rebinds the pattern variables under their own names; each is still a thunk over the other node's
// child.
final Thunk<StringCatter> syn_2 = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(patSyn.eval());
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<StringCatter> synPartial_2 = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(patSynPartial.eval());
	};});
		return (Boolean)((new Thunk(new Thunk.Evaluable<Boolean>() { public final Boolean eval() {
final Thunk<StringCatter> inh_2 = new Thunk(new Thunk.Evaluable<StringCatter>() { public final StringCatter eval() {
		return (StringCatter)(patInh.eval());
	};});
		// Compares this node's children with the other node's, position by position, using the
		// String Eq instance, joined with && so it stops at the first mismatch. For example,
		// ("a","b","c") against ("a","x","c") returns false after the second comparison, and syn
		// is never read.
		return (Boolean)(((Boolean)(((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), inh_2}, null))) && ((Boolean)(((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(1), synPartial_2}, null))) && ((Boolean)(((Isilver_core_Eq_String)(new Isilver_core_Eq_String())).getMember_eq().invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(2), syn_2}, null))));

	};})).eval());
	};})).eval());
	};})).eval());
	};})).eval());
	};})).eval());
	};})).eval());
	}
else if (!scrutineeIter.getNode().hasForward()) { return matchFail.eval(); } else { scrutineeIter = (DecoratedNode)scrutineeIter.forward(); }}
	};}.eval(context, matchExpr.eval());

	};})).eval());
	};})).eval();
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(2), java.lang.Integer.valueOf(139), java.lang.Integer.valueOf(32), java.lang.Integer.valueOf(4817), java.lang.Integer.valueOf(4847));}
    };
    // typeScheme is a monomorphic Bool type, built fresh on each evaluation with a new
    // construction origin from this node.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return ((PmonoType)(new PmonoType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false, new PboolType(new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true), false))));
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(19), java.lang.Integer.valueOf(141), java.lang.Integer.valueOf(39), java.lang.Integer.valueOf(4868), java.lang.Integer.valueOf(4888));}
    };
    // The declaration always reports itself as synthesized, which selects synthesized-attribute
    // handling in the dispatchers below.
    synthesizedAttributes[silver.compiler.definition.env.Init.silver_compiler_definition_env_isSynthesized__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return (true);
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(142), java.lang.Integer.valueOf(22), java.lang.Integer.valueOf(142), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(4912), java.lang.Integer.valueOf(4916));}
    };
    // Decorated accesses of the declared attribute use the synthesized-attribute access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_decoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return PsynDecoratedAccessHandler.factory;
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(144), java.lang.Integer.valueOf(31), java.lang.Integer.valueOf(144), java.lang.Integer.valueOf(56), java.lang.Integer.valueOf(4952), java.lang.Integer.valueOf(4977));}
    };
    // Builds a partially applied PaccessBounceDecorate with PsynDecoratedAccessHandler.factory as
    // its supplied argument, so undecorated accesses are routed to the same handler as decorated
    // ones.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_undecoratedAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return ((common.DispatchNodeFactory)(new common.DispatchNodeFactory(silver.compiler.definition.core.PaccessBounceDecorate.factory, 2))).invoke(new OriginContext(context.getNode(), null), new Object[] {PsynDecoratedAccessHandler.factory}, null);
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(33), java.lang.Integer.valueOf(145), java.lang.Integer.valueOf(80), java.lang.Integer.valueOf(5012), java.lang.Integer.valueOf(5059));}
    };
    // Accesses on data values use the synthesized data-access handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_dataAccessHandler__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return PsynDataAccessHandler.factory;
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(146), java.lang.Integer.valueOf(46), java.lang.Integer.valueOf(5087), java.lang.Integer.valueOf(5107));}
    };
    // Attribute definitions on this declaration are handled as ordinary synthesized definitions.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attrDefDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return PsynthesizedAttributeDef.factory;
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(26), java.lang.Integer.valueOf(147), java.lang.Integer.valueOf(49), java.lang.Integer.valueOf(5135), java.lang.Integer.valueOf(5158));}
    };
    // Occurrence declarations use the default attribution handler.
    synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_attributionDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return PdefaultAttributionDcl.factory;
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(30), java.lang.Integer.valueOf(148), java.lang.Integer.valueOf(51), java.lang.Integer.valueOf(5220), java.lang.Integer.valueOf(5241));}
    };
    // Propagation dispatches to PpropagateBiequalitySynPartial with only the inh and syn children
    // (positions 0 and 2), passed lazily; the synPartial child is not given to it.
    synthesizedAttributes[Init.silver_compiler_extension_autoattr_propagateDispatcher__ON__silver_compiler_definition_env_AttributeDclInfo] = new Lazy() {
      	@Override public final Object eval(final DecoratedNode context) {
	    final OriginContext originCtx = context.originCtx;
    	return new common.DispatchNodeFactory(PpropagateBiequalitySynPartial.factory, 2).invoke(new OriginContext(context.getNode(), null), new Object[] {context.childAsIsLazy(0), context.childAsIsLazy(2)}, null);
      	}
	public final NLocation getSourceLocation() {
    return new Ploc((StringCatter)(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/compiler/extension/autoattr/DclInfo.sv")), java.lang.Integer.valueOf(149), java.lang.Integer.valueOf(28), java.lang.Integer.valueOf(149), java.lang.Integer.valueOf(67), java.lang.Integer.valueOf(5271), java.lang.Integer.valueOf(5310));}
    };
  }
  /**
   * Single shared Prodleton for this production, returned by getProdleton.
   */
  public static final RTTIManager.Prodleton<PbiequalityPartialDcl> prodleton = new Prodleton();
  public static final class Prodleton extends RTTIManager.Prodleton<PbiequalityPartialDcl> {
    /**
     * Rebuilds a node from an AST: it checks the result type, the child count and the exact
     * annotation names, then reifies each child and annotation in turn. Any SilverException is
     * wrapped with the production name and which child or annotation failed.
     */
    public PbiequalityPartialDcl reify(final silver.core.NAST origAST, final common.ConsCell rules, final common.TypeRep resultType, final silver.core.NAST[] childASTs, final String[] annotationNames, final silver.core.NAST[] annotationASTs) {
      // This check runs only when JVM assertions are enabled; otherwise mismatched lengths surface
      // later as index errors.
      assert annotationNames.length == annotationASTs.length;
      final int sourceGrammarIndex = 0;
      final int sourceLocationIndex = 1;
      final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo");
      // The requested type must unify with AttributeDclInfo; a request for any other nonterminal
      // is rejected before any child is touched.
      if (!(common.TypeRep.unify(resultType, givenType))) {
        throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:autoattr:biequalityPartialDcl AST.");
      }
      if (!(childASTs.length==3)) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityPartialDcl expected 3 child(ren), but got " + childASTs.length + ".");
      }
      // Arrays.equals is order-sensitive, so the annotations must appear as sourceGrammar then
      // sourceLocation; the fixed indices 0 and 1 above depend on that order.
      if (!(java.util.Arrays.equals(annotationNames, new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation",}))) {
        throw new SilverError("Production silver:compiler:extension:autoattr:biequalityPartialDcl expected " + common.Util.namesToString(new String[] {"silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation",}, "no") + " annotation(s), but got " + common.Util.namesToString(annotationNames, "none") + ".");
      }
      Object child_inh;
      Object child_synPartial;
      Object child_syn;
      Object ch_sourceGrammar;
      Object ch_sourceLocation;
      try {
        // Each child is reified as a String; the exception records the child count 3 and the
        // failing position, here 0.
        final Object child_result_inh = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
        child_inh = child_result_inh;
      } catch (SilverException e) {
	    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "inh", 3, 0, e);
      }
      try {
        final Object child_result_synPartial = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[1]);
        child_synPartial = child_result_synPartial;
      } catch (SilverException e) {
	    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "synPartial", 3, 1, e);
      }
      try {
        final Object child_result_syn = common.Reflection.reify(rules, new BaseTypeRep("String"), childASTs[2]);
        child_syn = child_result_syn;
      } catch (SilverException e) {
	    throw new ChildReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "syn", 3, 2, e);
      }
      try {
        final Object child_result_ch_sourceGrammar = common.Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[sourceGrammarIndex]);
        ch_sourceGrammar = child_result_ch_sourceGrammar;
      } catch (SilverException e) {
	    throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "silver:compiler:definition:env:sourceGrammar", e);
      }
      try {
        // The location annotation is reified as silver:core:Location, unlike the other four
        // values, which are Strings.
        final Object child_result_ch_sourceLocation = common.Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[sourceLocationIndex]);
        ch_sourceLocation = child_result_ch_sourceLocation;
      } catch (SilverException e) {
	    throw new AnnotationReifyTraceException("silver:compiler:extension:autoattr:biequalityPartialDcl", "silver:compiler:definition:env:sourceLocation", e);
      }
      // Builds through the shortest constructor, so the node gets a null origin and
      // isUniqueInvocation false.
      return new PbiequalityPartialDcl(child_inh, child_synPartial, child_syn, ch_sourceGrammar, ch_sourceLocation); 
    }
    @Override
    public PbiequalityPartialDcl constructDirect(final Object[] children, final Object[] annos) {
      int _i0 = 0;
      
      final Object child_inh = children[_i0];
      _i0 = _i0 + 1;
      
      final Object child_synPartial = children[_i0];
      _i0 = _i0 + 1;
      
      final Object child_syn = children[_i0];
      _i0 = _i0 + 1;
      
      int _i1 = 0;
      
      final Object _ch_sourceGrammar = annos[_i1];
      _i1 = _i1 + 1;
      
      final Object _ch_sourceLocation = annos[_i1];
      _i1 = _i1 + 1;
      
      return new PbiequalityPartialDcl(child_inh, child_synPartial, child_syn, _ch_sourceGrammar, _ch_sourceLocation);
    }
    public String getName() { return "silver:compiler:extension:autoattr:biequalityPartialDcl"; }
    public RTTIManager.Nonterminalton<NAttributeDclInfo> getNonterminalton() { return NAttributeDclInfo.nonterminalton; }
    @Override
    public String getTypeUnparse() { return "top::AttributeDclInfo ::= inh::String synPartial::String syn::String "; }
    public int getChildCount() { return 3; }
    public int getAnnoCount() { return 2; }
    @Override
    public String[] getOccursInh() { return occurs_inh; }
    @Override
    public String[] getChildNames() { return childNames; }
    @Override
    public String[] getChildTypes() { return childTypes; }
    @Override
    public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
  }
  @Override
  public RTTIManager.Prodleton<PbiequalityPartialDcl> getProdleton() { return prodleton; }
  /**
   * Shared factory that the handler equations and other code use to build these nodes.
   */
  public static final NodeFactory<NAttributeDclInfo> factory = new Factory();

  public static final class Factory extends NodeFactory<NAttributeDclInfo> {
    public Factory() {}
    /**
     * originCtx is ignored; children and annotations are taken by position 0 to 2 and 0 to 1
     * without length checks.
     */
    public final NAttributeDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      return new PbiequalityPartialDcl(children[0], children[1], children[2], annotations[0], annotations[1]);
    }
    public final AppTypeRep getType() {
      // Curried function type: three positional parameters plus the named annotations
      // sourceGrammar and sourceLocation, applied in order to String, String, String, String and
      // Location, and returning AttributeDclInfo.
      return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] {"sourceGrammar", "sourceLocation"}), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:AttributeDclInfo"));
    }
    public final String toString() { return "silver:compiler:extension:autoattr:biequalityPartialDcl"; }
  }
}
