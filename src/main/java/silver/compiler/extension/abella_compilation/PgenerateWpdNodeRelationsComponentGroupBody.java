/*
 * Turns a list of grouped entries into a pair of generated relation text and the list of variable
 * names it introduces. invoke decorates a node holding the list and matches the head entry, a
 * nested pair (tag, (attr, (attrTy, (nt, prod)))). It builds three conjoined clauses for that
 * entry: an equation relation, an access relation and an `$is_attrVal` check. It then appends the
 * text and names read from the decorated local `subcall`. Every step is wrapped in Thunks, so
 * nothing is computed until the returned pair's components are demanded. An empty list gives ("",
 * nil), and any shape mismatch raises an error.
 */
package silver.compiler.extension.abella_compilation;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.Util;
import common.exceptions.TraceException;

import silver.core.Isilver_core_Eq_String;
import silver.core.Isilver_core_Semigroup_String;
import silver.core.NPair;
import silver.core.Pcons;
import silver.core.Perror;
import silver.core.Ppair;

/**
 * Function node with one child, the group list, which is stored undemanded until first read.
 */
public final class PgenerateWpdNodeRelationsComponentGroupBody extends FunctionNode {
  /**
   * Index of the group child, used by getChild, getChildLazy and the childInheritedAttributes
   * table.
   */
  public static final int i_group = 0;
  /**
   * Runtime type of each child, in child-index order; the group child is a cons list.
   */
  public static final Class<?>[] childTypes = new Class<?>[] { ConsCell.class };
  public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody;
  public static final String[] occurs_local = new String[num_local_attrs];
  public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
  public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
  public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
  /**
   * Holds either a pending lazy value or the demanded ConsCell; getChild_group overwrites it with
   * the demanded result.
   */
  private Object child_group;
  public final ConsCell getChild_group() {
    // Demands the stored value and caches it back into the field, so later calls skip
    // re-evaluation; the cast fails if the demanded value is not a list.
    return (ConsCell) (child_group = ((ConsCell) Util.demand(child_group)));
  }
  public PgenerateWpdNodeRelationsComponentGroupBody(final Object child_group) {
    this.child_group = child_group;
  }
  /**
   * Returns the demanded child for index 0 and null for any other index, since the function has
   * exactly one parameter.
   */
  public Object getChild(final int i) {
    switch(i) {
      case 0:
        return this.getChild_group();
      default: return null;
    }
  }
  /**
   * Like getChild but hands back the stored value without forcing it, which keeps argument
   * evaluation lazy.
   */
  public Object getChildLazy(final int i) {
    switch(i) {
      case 0:
        return this.child_group;
      default: return null;
    }
  }
  public final int getNumberOfChildren() {
    return 1;
  }
  public Lazy[] getLocalInheritedAttributes(final int i) {
    return localInheritedAttributes[i];
  }
  public Lazy[] getChildInheritedAttributes(final int i) {
    return childInheritedAttributes[i];
  }
  public Lazy getLocal(final int i) {
    return localAttributes[i];
  }
  public final int getNumberOfLocalAttrs() {
    return num_local_attrs;
  }
  public final String getNameOfLocalAttr(final int attr) {
    return occurs_local[attr];
  }
  public String getName() {
    return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroupBody";
  }
  /**
   * Returns a lazily built pair whose first component is the generated text and whose second is
   * the list of names; a failure anywhere inside is rethrown wrapped in a TraceException naming
   * this function.
   */
  public static NPair invoke(final OriginContext originCtx, final Object child_group) {
    try {
    // Decorating a fresh node with the argument gives `context`, through which the child and the
    // local `subcall` attribute are read.
    final DecoratedNode context = new PgenerateWpdNodeRelationsComponentGroupBody(child_group).decorate(originCtx);
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    Thunk<ConsCell> groupMatch;

    // Reads the list child as-is, without decoration, because list matching only needs
    // nil/head/tail.
    groupMatch = new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell) context.childAsIs(0);
    }
    });

    // Each group entry has the shape (tag, (attr, (attrTy, (nt, prod)))).
    return new PatternLazy<ConsCell,NPair>() {
    public final NPair eval(DecoratedNode context, ConsCell groupIter) {
    ConsCell group = groupIter;
    // A non-empty list is matched against the nested-pair entry pattern; an empty list falls
    // through to the nil case below.
    if(!groupIter.nil()) {
    // The head is deferred and only forced when the first pattern level decorates it.
    final Thunk<NPair> first = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) group.head();
    }
    });
    new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return group.tail();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    Thunk<NPair> firstMatch;

    firstMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) first.eval();
    }
    });

    return new PatternLazy<DecoratedNode,NPair>() {
    public final NPair eval(DecoratedNode context, DecoratedNode firstIter) {
    // Loops until the node is a Ppair: if the undecorated node is something else, it follows its
    // forward when one exists, and otherwise reports a failed match.
    for(;;) {DecoratedNode firstPair = firstIter;
    Node firstNode = (Node) firstPair.undecorate();
    if(firstNode instanceof Ppair) {
    // First pair level: child 0 is the tag string and child 1 is the rest of the tuple.
    final Thunk<StringCatter> tag = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) firstPair.childAsIs(0);
    }
    });
    final Thunk<NPair> tagRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) firstPair.childAsIs(1);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    Thunk<NPair> tagRestMatch;

    tagRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) tagRest.eval();
    }
    });

    return new PatternLazy<DecoratedNode,NPair>() {
    public final NPair eval(DecoratedNode context, DecoratedNode tagRestIter) {
    // Second pair level: the same forward-following match, giving the attribute name and the
    // remaining tuple.
    for(;;) {DecoratedNode tagRestPair = tagRestIter;
    Node tagRestNode = (Node) tagRestPair.undecorate();
    if(tagRestNode instanceof Ppair) {
    final Thunk<StringCatter> attr = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tagRestPair.childAsIs(0);
    }
    });
    final Thunk<NPair> attrRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) tagRestPair.childAsIs(1);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    Thunk<NPair> attrRestMatch;

    attrRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) attrRest.eval();
    }
    });

    return new PatternLazy<DecoratedNode,NPair>() {
    public final NPair eval(DecoratedNode context, DecoratedNode attrRestIter) {
    // Third pair level, giving the attribute's type and the remaining (nt, prod) pair.
    for(;;) {DecoratedNode attrRestPair = attrRestIter;
    Node attrRestNode = (Node) attrRestPair.undecorate();
    if(attrRestNode instanceof Ppair) {
    final Thunk<NAbellaType> attrTy = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {
    public final NAbellaType eval() {
    return (NAbellaType) attrRestPair.childAsIs(0);
    }
    });
    final Thunk<NPair> tyRest = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) attrRestPair.childAsIs(1);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    Thunk<NPair> tyRestMatch;

    tyRestMatch = new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    return (NPair) tyRest.eval();
    }
    });

    return new PatternLazy<DecoratedNode,NPair>() {
    public final NPair eval(DecoratedNode context, DecoratedNode tyRestIter) {
    // Innermost pair: child 0 is the nonterminal name and child 1 is the production name.
    for(;;) {DecoratedNode tyRestPair = tyRestIter;
    Node tyRestNode = (Node) tyRestPair.undecorate();
    if(tyRestNode instanceof Ppair) {
    final Thunk<StringCatter> nt = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tyRestPair.childAsIs(0);
    }
    });
    final Thunk<StringCatter> prod = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tyRestPair.childAsIs(1);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // The Ref thunks below re-expose each pattern variable under its own binding for the body that
    // builds the output.
    final Thunk<StringCatter> prodRef = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) prod.eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    final Thunk<StringCatter> ntRef = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) nt.eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    final Thunk<NAbellaType> attrTyRef = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {
    public final NAbellaType eval() {
    return (NAbellaType) attrTy.eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    final Thunk<StringCatter> attrRef = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) attr.eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    final Thunk<StringCatter> tagRef = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tag.eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // Variable name for the attribute value, made by prefixing "A"; for attr "x" this gives "Ax",
    // which is used both in the text and in the returned list.
    final Thunk<StringCatter> aName = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("A"), attrRef } , null);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // Converts the nonterminal name into its type value, which the equation, access and
    // tree-constructor names all take.
    final Thunk<NAbellaType> ntTy = new Thunk<NAbellaType>(new Thunk.Evaluable<NAbellaType>() {
    public final NAbellaType eval() {
    return PnameToNonterminalType.invoke(originCtx, ntRef);
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // Relation name chosen by the tag: "attr" names the equation from attribute and nonterminal
    // type, and "local" names it from attribute and production.
    final Thunk<StringCatter> equation = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    Thunk<StringCatter> equationTagMatch;

    equationTagMatch = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tagRef.eval();
    }
    });

    return new PatternLazy<StringCatter,StringCatter>() {
    public final StringCatter eval(DecoratedNode context, StringCatter tagIter) {
    StringCatter tagName = tagIter;
    if(tagName.equals("attr")) {
    return PequationName.invoke(originCtx, attrRef, ntTy);
    }
    if(tagName.equals("local")) {
    return PlocalEquationName.invoke(originCtx, attrRef, prodRef);
    }
    // Any tag other than "attr" or "local" ends in an error here, so the text is never produced
    // for such a tag.
    Thunk<StringCatter> failEquation;

    failEquation = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:334:11\n"));
    }
    });
    return (StringCatter) Perror.invoke(originCtx, new StringCatter("Tag must be one of these"));
    }
    }).eval();
    }
    });

    return (StringCatter) failEquation.eval();
    }
    }.eval(context, equationTagMatch.eval());
    }
    }).eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // Access-relation name chosen the same way: "attr" uses the nonterminal type and attribute,
    // and "local" also passes the production.
    final Thunk<StringCatter> access = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    Thunk<StringCatter> accessTagMatch;

    accessTagMatch = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) tagRef.eval();
    }
    });

    return new PatternLazy<StringCatter,StringCatter>() {
    public final StringCatter eval(DecoratedNode context, StringCatter tagIter) {
    StringCatter tagName = tagIter;
    if(tagName.equals("attr")) {
    return PaccessRelationName.invoke(originCtx, ntTy, attrRef);
    }
    if(tagName.equals("local")) {
    return PlocalAccessRelationName.invoke(originCtx, ntTy, attrRef, prodRef);
    }
    // As with the equation, an unknown tag raises an error instead of yielding a name.
    Thunk<StringCatter> failAccess;

    failAccess = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:340:11\n"));
    }
    });
    return (StringCatter) Perror.invoke(originCtx, new StringCatter("Tag must be one of these"));
    }
    }).eval();
    }
    });

    return (StringCatter) failAccess.eval();
    }
    }.eval(context, accessTagMatch.eval());
    }
    }).eval();
    }
    });
    return (NPair) new Thunk<NPair>(new Thunk.Evaluable<NPair>() {
    public final NPair eval() {
    // Decorates the attribute's type with no inherited attributes and reads its isRelation text,
    // which is placed inside the `$is_attrVal (...)` clause.
    final Thunk<StringCatter> isRel = new Thunk<StringCatter>(new Thunk.Evaluable<StringCatter>() {
    public final StringCatter eval() {
    return (StringCatter) ((NAbellaType) attrTyRef.eval()).decorate(context, (Lazy[])null).synthesized(Init.silver_compiler_extension_abella_compilation_isRelation__ON__silver_compiler_extension_abella_compilation_AbellaType);
    }
    });
    // First component, built by right-nested appends: nine spaces, equation, " Tree Tree (", tree
    // constructor name, " Node CL) /\\\n", twelve spaces, access, " Tree Node ", aName, " /\\\n",
    // the `$is_attrVal` line, then the subcall text.
    return new Ppair(new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("         "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { equation, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Tree Tree ("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return PnodeTreeConstructorName.invoke(originCtx, ntTy);
    }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Node CL) /\\\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("            "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { access, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" Tree Node "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { aName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" /\\\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter("            $is_attrVal ("), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { isRel, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(") "), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { aName, new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // The separator is added only when subcall's text is non-empty: if fst is "", nothing follows
    // aName; otherwise " /\\\n" and that text follow, so the block never ends in a dangling
    // conjunction.
    return ((Boolean) new Isilver_core_Eq_String().getMember_eq().invoke(originCtx, new Object[] { new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) context.localDecorated( Init.subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
    }), new StringCatter("") } , null)).booleanValue() ? (StringCatter) new StringCatter("") : (StringCatter) new Isilver_core_Semigroup_String().getMember_append().invoke(originCtx, new Object[] { new StringCatter(" /\\\n"), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    return (StringCatter) context.localDecorated( Init.subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_fst__ON__silver_core_Pair);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    })} , null);
    }
    }), new Thunk<Object>(new Thunk.Evaluable<Object>() {
    public final Object eval() {
    // Second component: aName consed onto the name list taken from subcall's second component, in
    // the same order as the clauses in the text.
    return Pcons.invoke(originCtx, aName, new Thunk<ConsCell>(new Thunk.Evaluable<ConsCell>() {
    public final ConsCell eval() {
    return (ConsCell) context.localDecorated( Init.subcall__ON__silver_compiler_extension_abella_compilation_generateWpdNodeRelationsComponentGroupBody).synthesized(silver.core.Init.silver_core_snd__ON__silver_core_Pair);
    }
    }));
    }
    }));
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    }).eval();
    }
    // Reached when the innermost value is not a Ppair: it follows the forward if there is one, and
    // otherwise raises a pattern-match error.
    if(!(tyRestIter.undecorate().hasForward())) {
    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:328:5\n"));
    }
    tyRestIter = tyRestIter.forward();
    }
    }
    }.eval(context, tyRestMatch.eval().decorate(context, (Lazy[])null));
    }
    }).eval();
    }
    // Same fallback for the third pair level.
    if(!(attrRestIter.undecorate().hasForward())) {
    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:328:5\n"));
    }
    attrRestIter = attrRestIter.forward();
    }
    }
    }.eval(context, attrRestMatch.eval().decorate(context, (Lazy[])null));
    }
    }).eval();
    }
    // Same fallback for the second pair level.
    if(!(tagRestIter.undecorate().hasForward())) {
    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:328:5\n"));
    }
    tagRestIter = tagRestIter.forward();
    }
    }
    }.eval(context, tagRestMatch.eval().decorate(context, (Lazy[])null));
    }
    }).eval();
    }
    // Same fallback for the head entry itself.
    if(!(firstIter.undecorate().hasForward())) {
    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:328:5\n"));
    }
    firstIter = firstIter.forward();
    }
    }
    }.eval(context, firstMatch.eval().decorate(context, (Lazy[])null));
    }
    }).eval();
    }
    // Base case: an empty group yields empty text and an empty name list, which is what the
    // empty-fst check above relies on.
    if(group.nil()) {
    return new Ppair ( new StringCatter(""), ConsCell.nil );
    }
    // Reached only when the list is neither non-empty nor nil.
    return (NPair) Perror.invoke(originCtx, new StringCatter("Error: pattern match failed at silver:compiler:extension:abella_compilation Generate.sv:328:5\n"));
    }
    }.eval(context, groupMatch.eval());
    }
    }).eval();
    }catch (Throwable t) {throw new TraceException("Error while evaluating function silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroupBody", t);}
  }
  /**
   * Shared factory through which the function can be called as a first-class value with an
   * argument array.
   */
  public static final NodeFactory<? extends NPair> factory = new Factory();

  public static final class Factory extends NodeFactory<NPair> {
    public final NPair invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
      // Uses only the first argument; annotations are ignored.
      return PgenerateWpdNodeRelationsComponentGroupBody.invoke(originCtx, children[0]);
    }

    public final AppTypeRep getType() {
      // Function type from a list of nested pairs (String, (String, (AbellaType, (String,
      // String)))) to a pair of String and a list of String.
      return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new AppTypeRep(new BaseTypeRep("[]"), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("silver:compiler:extension:abella_compilation:AbellaType")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String"))))))), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new AppTypeRep(new BaseTypeRep("[]"), new BaseTypeRep("String"))));
    }

    public final String toString() {
      return "silver:compiler:extension:abella_compilation:generateWpdNodeRelationsComponentGroupBody";
    }
  }
}
